// Stand-in for LoopingLayout (com.github.BeksOmega:looping-layout, not served here): a linear
// layout manager whose list has no ends: after the last item comes the first again. Own code,
// written from the app's calls (constructor, viewIsVisible, RecyclerView scrolling).
package com.bekawestberg.loopinglayout.library

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * reverseLayout is kept but never read, so items are always laid out from the start edge onward;
 * LoopingLayout lays them out from the end edge when it is true.
 */
class LoopingLayoutManager(
    context: Context,
    val orientation: Int = RecyclerView.HORIZONTAL,
    val reverseLayout: Boolean = false
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Adapter index of the first laid-out view and its start edge in pixels. */
    private var anchorIndex = 0
    private var anchorOffset = 0

    private val horizontal get() = orientation == RecyclerView.HORIZONTAL

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            if (horizontal) RecyclerView.LayoutParams.WRAP_CONTENT else RecyclerView.LayoutParams.MATCH_PARENT,
            if (horizontal) RecyclerView.LayoutParams.MATCH_PARENT else RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        fill(recycler, state)
    }

    private fun extent() = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    private fun size(view: View) =
        if (horizontal) getDecoratedMeasuredWidth(view) else getDecoratedMeasuredHeight(view)

    private fun wrap(index: Int, count: Int) = ((index % count) + count) % count

    /** Lays out views from the anchor until the visible extent is covered (at most one lap). */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        if (count == 0) return
        anchorIndex = wrap(anchorIndex, count)
        var start = anchorOffset
        var index = anchorIndex
        var laid = 0
        while (start < extent() && laid < count) {
            val view = recycler.getViewForPosition(index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val size = size(view)
            if (horizontal) {
                layoutDecoratedWithMargins(view, paddingLeft + start, paddingTop, paddingLeft + start + size, paddingTop + getDecoratedMeasuredHeight(view))
            } else {
                layoutDecoratedWithMargins(view, paddingLeft, paddingTop + start, paddingLeft + getDecoratedMeasuredWidth(view), paddingTop + start + size)
            }
            start += size
            index = wrap(index + 1, count)
            laid++
        }
        val scrap = recycler.scrapList.toList()
        scrap.forEach { recycler.recycleView(it.itemView) }
    }

    private fun measuredSize(recycler: RecyclerView.Recycler, index: Int): Int {
        val view = recycler.getViewForPosition(index)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        val size = size(view)
        detachAndScrapView(view, recycler)
        return size
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val count = state.itemCount
        if (count == 0 || childCount == 0) return 0
        detachAndScrapAttachedViews(recycler)
        anchorOffset -= delta
        // Moving back: bring earlier items in front of the anchor.
        while (anchorOffset > 0) {
            anchorIndex = wrap(anchorIndex - 1, count)
            val size = measuredSize(recycler, anchorIndex)
            if (size <= 0) break
            anchorOffset -= size
        }
        // Moving on: drop items that left at the start.
        while (true) {
            val size = measuredSize(recycler, anchorIndex)
            if (size <= 0 || anchorOffset + size > 0) break
            anchorOffset += size
            anchorIndex = wrap(anchorIndex + 1, count)
        }
        fill(recycler, state)
        return delta
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (horizontal) scrollBy(dx, recycler, state) else 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (!horizontal) scrollBy(dy, recycler, state) else 0

    override fun scrollToPosition(position: Int) {
        anchorIndex = position
        anchorOffset = 0
        requestLayout()
    }

    /** The list loops, so the way to any position is onwards. */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        if (horizontal) PointF(1f, 0f) else PointF(0f, 1f)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /** True when any part of the view lies inside the list's visible area. */
    fun viewIsVisible(view: View): Boolean {
        return if (horizontal) {
            getDecoratedRight(view) > paddingLeft && getDecoratedLeft(view) < width - paddingRight
        } else {
            getDecoratedBottom(view) > paddingTop && getDecoratedTop(view) < height - paddingBottom
        }
    }
}
