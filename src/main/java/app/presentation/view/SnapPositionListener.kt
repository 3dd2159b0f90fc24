/*
 * Scroll listener that turns RecyclerView scroll events into three callbacks: snap position
 * changed, first visible item, and snap lost. Snap changes are sent either on every scroll or only
 * when scrolling stops, as set by NotifyMode. The last snap position is remembered so that repeats
 * are not reported.
 */
package app.presentation.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import androidx.recyclerview.widget.SnapHelper

class SnapPositionListener(
    private val snapHelper: SnapHelper,
    private var behavior: NotifyMode,
    private var listener: Listener?
) : RecyclerView.OnScrollListener() {

    /**
     * Last reported snap position; it starts as NO_POSITION, so a first lookup that also finds no
     * snap view sends nothing.
     */
    private var snapPosition: Int = RecyclerView.NO_POSITION

    /**
     * On idle, the first visible item is always reported, while the snap check runs only in idle
     * mode.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyFirstVisible(recyclerView)
            if (behavior == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE) {
                notifySnapChanged(recyclerView)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == NotifyMode.NOTIFY_ON_SCROLL) notifySnapChanged(recyclerView)
        // Any horizontal movement reports the snap as lost. A call with dx of 0, such as one after
        // layout or a vertical scroll, reports the first visible item instead.
        if (dx == 0) {
            notifyFirstVisible(recyclerView)
        } else {
            listener?.onSnapPositionLost()
        }
    }

    fun notifySnapChanged(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        val snapView: View? = layoutManager?.let(snapHelper::findSnapView)
        val snapPosition: Int =
            if (layoutManager == null || snapView == null) RecyclerView.NO_POSITION
            else layoutManager.getPosition(snapView)
        // Sends only real changes, including a change to NO_POSITION when no snap view is found.
        if (this.snapPosition != snapPosition) {
            listener?.onSnapPositionChanged(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    fun notifyFirstVisible(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        val firstItemView = layoutManager?.getChildAt(0)
        // Layout managers other than these two give NO_POSITION. The view is still the child at
        // index 0, which may be null.
        val firstItemPosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is LoopingLayoutManager -> layoutManager.getFirstItemPosition()
            else -> RecyclerView.NO_POSITION
        }
        listener?.onFirstVisibleItemChanged(firstItemPosition, firstItemView)
    }

    // Smallest position among the children accepted by viewIsVisible; Int.MAX_VALUE when there is none
    private fun LoopingLayoutManager.getFirstItemPosition(): Int {
        var position = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Takes the lowest adapter position, not child order, so the result need not match the
            // view at child index 0 that is sent with it.
            if (child != null && getPosition(child) < position && viewIsVisible(child)) {
                position = getPosition(child)
            }
        }
        return position
    }

    interface Listener {

        fun onSnapPositionChanged(position: Int)

        fun onFirstVisibleItemChanged(
            position: Int,
            view: View?
        )

        fun onSnapPositionLost()
    }

    /**
     * NOTIFY_ON_SCROLL checks the snap on every onScrolled call; NOTIFY_ON_SCROLL_STATE_IDLE
     * checks it only when scrolling stops.
     */
    enum class NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
