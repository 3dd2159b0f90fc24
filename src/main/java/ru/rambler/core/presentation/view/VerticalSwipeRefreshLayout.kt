/*
 * Lets a pull-to-refresh container give up a touch gesture once it drifts sideways. As soon as
 * horizontal travel passes the system touch slop, interception is refused for the rest of that
 * gesture, so horizontally scrolling children keep it.
 */
package ru.rambler.core.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet) :
    SwipeRefreshLayout(context, attrs) {

    private var initialDownX = 0f
    private var isScrollingHorizontally = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop


    @SuppressLint("Recycle")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every new gesture records its starting X and clears the sideways flag, so one
                // gesture's decision never carries over to the next.
                initialDownX = MotionEvent.obtain(ev).x
                isScrollingHorizontally = false
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - initialDownX)
                // The flag is sticky. With a slop of 8 px, a 10 px sideways move sets it, and the
                // layout stops intercepting even if the finger later comes back within 8 px.
                if (isScrollingHorizontally || deltaX > touchSlop) {
                    isScrollingHorizontally = true
                    false
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }
}
