/*
 * Lays out items beyond the visible area by a multiple of the viewport size along the scroll axis.
 */
package ru.rambler.core.presentation.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExtraSpaceLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private var extraSpaceMultiplier: Float = 1.5f
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /** The multiplier as a whole number of viewports (setupRecycler sets 3). */
    var extraSpace: Int
        get() = extraSpaceMultiplier.toInt()
        set(value) { extraSpaceMultiplier = value.toFloat() }

    /**
     * Example: a height of 1000 px with multiplier 1.5 gives 1500 px of extra layout space,
     * truncated to Int.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        val viewPort = if (orientation == HORIZONTAL) width else height
        val extraSpace = viewPort.toFloat() * extraSpaceMultiplier

        return extraSpace.toInt()
    }
}
