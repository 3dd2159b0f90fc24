/*
 * A LinearLayoutManager that lays out extra space beyond the viewport, sized from the viewport
 * along the scroll axis, and runs smooth scrolls through ListSmoothScroller.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.ListSmoothScroller

class ExtraSpaceLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val extraSpaceMultiplier: Float = 1.5f
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout
) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller = ListSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        }
        startSmoothScroll(linearSmoothScroller)
    }

    override fun getExtraLayoutSpace(
        state: RecyclerView.State
    ): Int {
        // Height for vertical lists and width otherwise, scaled by extraSpaceMultiplier and
        // truncated; height 800 with the default 1.5 gives 1200 pixels.
        return when (orientation) {
            VERTICAL -> height
            else -> width
        }.let { (it * extraSpaceMultiplier).toInt() }
    }
}
