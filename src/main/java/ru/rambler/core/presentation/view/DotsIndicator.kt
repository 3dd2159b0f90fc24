/*
 * Draws a row of up to 20 ProgressSectionView markers spread across a horizontal divider line. The
 * init block stacks the divider and the marker row, both centered, in this FrameLayout. setCount
 * rebuilds the row and sets visibility, and viewsList exposes the built markers in order.
 */
package ru.rambler.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import app.presentation.view.ProgressSectionView
import ru.rambler.media_app.R

/**
 * DotsIndicator - custom view for displaying current section on indicator
 */
class DotsIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    lateinit var viewsList: List<ProgressSectionView>
    private var count: Int = 0
    private val layoutIndicator: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    init {
//      divider by center
        addView(ImageView(context).apply {
            setImageDrawable(context.getDrawable(R.drawable.divider))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            (context.resources.getDimension(R.dimen.dots_indicator_dot_size) / 2).toInt().let {
                setMargins(it, 0, it, 0)
            }
        })
//      indicator by center
        addView(layoutIndicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * Set number of items for display on indicator
     */
    fun setCount(itemsCount: Int) {
        count = itemsCount
        val isOver20items = count > 20
        // The whole indicator shows only for 2 or more items; for 0 or 1 it is gone, though the
        // row is still rebuilt.
        visibility = if (count > 1) View.VISIBLE else View.GONE
        layoutIndicator.apply {
            visibility = if (isOver20items) View.INVISIBLE else View.VISIBLE
            removeAllViews()
            // Returns from setCount after clearing the old markers, so above 20 items no markers
            // exist and viewsList keeps its earlier value.
            if (isOver20items) return
            val layoutParamsForIndicatorView = LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT)
            val layoutParamsForSpacer = LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT).also {
                // Equal weight on every spacer spreads the markers evenly; for example, 3 items
                // give marker, spacer, marker, spacer, marker.
                it.weight = 1f
            }
            viewsList = (0 until count).map { ProgressSectionView(context) }
            viewsList.forEach { progressSectionView ->
                addView(progressSectionView, layoutParamsForIndicatorView)
                if (progressSectionView != viewsList.last()) {
                    addView(Space(context), layoutParamsForSpacer)
                }
            }
        }
    }
}
