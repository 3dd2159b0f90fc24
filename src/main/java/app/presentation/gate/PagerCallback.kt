/*
 * Adapts ViewPager2 page-change callbacks to optional lambdas, tagging scroll state changes and
 * page selections with whether a user drag started the movement.
 */
package app.presentation.gate

import androidx.viewpager2.widget.ViewPager2

class PagerCallback(
    private val scrollStateListener: ((state: Int, isDraggedByUser: Boolean) -> Unit)? = null,
    private val pageSelectedListener: ((position: Int, isDraggedByUser: Boolean) -> Unit)? = null,
    private val pageScrolledListener: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null
) : ViewPager2.OnPageChangeCallback() {

    var lastScrollState = ViewPager2.SCROLL_STATE_IDLE
    var userDragged = false

    override fun onPageScrollStateChanged(state: Int) {
        // DRAGGING then SETTLING marks a user fling, so onPageSelected during settling reports
        // true; SETTLING then IDLE clears it, and a drag released straight to IDLE leaves the flag
        // as it was.
        if (lastScrollState == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING) {
            userDragged = true
        } else if (lastScrollState == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE) {
            userDragged = false
        }

        // Updated only after the comparison above, which needs the previous state.
        lastScrollState = state
        scrollStateListener?.invoke(state, userDragged)
    }

    override fun onPageSelected(position: Int) {
        pageSelectedListener?.invoke(position, userDragged)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolledListener?.invoke(position, positionOffset, positionOffsetPixels)
    }
}
