/*
 * Stops a swipe-to-refresh container from taking over sideways gestures. Once a finger has moved
 * more than the system touch slop horizontally since ACTION_DOWN, interception is refused for the
 * rest of that gesture. Horizontal swipes then reach the child views instead of starting a refresh
 * pull.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VerticalSwipeRefreshLayout : SwipeRefreshLayout {
    private val touchSlop: Int
    private var downX = 0f
    /**
     * Once set, this stays true until the next ACTION_DOWN clears it.
     */
    private var isDragRejected = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                isDragRejected = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dX = abs(ev.x - downX)
                // For example, with a slop of 24 px, a 30 px sideways move sets the flag. Every
                // later move then returns false, even if the finger drifts back within the slop.
                if (isDragRejected || dX > touchSlop) {
                    isDragRejected = true
                    return false
                }
            }
        }
        // Down events and small moves still reach the base class, so vertical pulls keep working.
        return super.onInterceptTouchEvent(ev)
    }
}
