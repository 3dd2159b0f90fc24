/*
 * Keeps a vertical layout manager's scroll offset in step with items of differing heights. After
 * each layout pass, onLayoutCompleted records the height of every attached child under its adapter
 * position. computeVerticalScrollOffset then adds up those recorded heights for the items above
 * the first visible one.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerAccurateOffset(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    /**
     * Entries are kept across layouts and are overwritten whenever a position is laid out again.
     */
    private val itemHeights: MutableMap<Int, Int> = LinkedHashMap()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val count = childCount
        if (count <= 0) return
        for (i in 0 until count) {
            // A null child ends the whole loop, so any later children keep their old heights.
            val view = getChildAt(i) ?: return
            itemHeights[getPosition(view)] = view.height
        }
    }

    // Offset is the sum of the cached heights of all items above the first visible one
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val view = getChildAt(0) ?: return 0
        val firstChildPosition = getPosition(view)
        // The first child's top can sit above the list's top, giving a negative y, so negating it
        // adds the hidden part. For example, at position 3 with y = -40 and three cached heights
        // of 100, the offset is 340.
        var offset = -view.y.toInt()
        if (firstChildPosition > 0) {
            for (i in 0 until firstChildPosition) {
                // Positions that were never laid out add 0.
                offset += itemHeights[i] ?: 0
            }
        }
        return offset
    }
}
