/*
 * Sets the left and bottom gaps for RecyclerView items. The first item gets its own left gap, and
 * the last item also gets a right gap. Every size is given in dp and converted to pixels once, at
 * construction.
 */
package app.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.dpToPx

class SpacingItemDecoration(
    context: Context,
    leftSpacing: Int = 0,
    bottomSpacing: Int = DEFAULT_BOTTOM_SPACING_DP,
    firstItemLeftSpacing: Int = 0,
    lastItemRightSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    private val leftSpacing: Int = context.dpToPx(leftSpacing)
    private val bottomSpacing: Int = context.dpToPx(bottomSpacing)
    private val firstItemLeftSpacing: Int = context.dpToPx(firstItemLeftSpacing)
    private val lastItemRightSpacing: Int = context.dpToPx(lastItemRightSpacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // An item without a position (-1) falls through to the default branch.
        val itemPosition: Int = parent.getChildViewHolder(view)?.adapterPosition ?: -1
        // The branches are tried in order. In a list of one item, position 0 matches first, so
        // that item gets no right gap. With 5 items, position 4 takes the last-item branch.
        when (itemPosition) {
            0 -> {
                outRect.left = firstItemLeftSpacing
                outRect.bottom = bottomSpacing
            }
            // This requires an adapter to be attached. It is reached only when the position is not
            // 0.
            parent.adapter!!.itemCount - 1 -> {
                outRect.left = leftSpacing
                outRect.bottom = bottomSpacing
                outRect.right = lastItemRightSpacing
            }
            else -> {
                outRect.left = leftSpacing
                outRect.bottom = bottomSpacing
            }
        }
    }

    private companion object {
        /**
         * Given in dp, like every spacing parameter.
         */
        const val DEFAULT_BOTTOM_SPACING_DP = 12
    }
}
