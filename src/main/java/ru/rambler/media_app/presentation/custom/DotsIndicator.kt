/*
 * Draws a horizontal divider line with a row of DotView dots laid over it, one dot per item.
 * setCount rebuilds the row whenever the count changes: the whole view is hidden for fewer than
 * two items, and the dots alone are hidden above twenty. clearDots calls clear on each current
 * dot.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import ru.rambler.media_app.R
import widgets.DotView

class DotsIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private var layoutIndicator: LinearLayout
    private var viewsList: List<DotView>? = null
    /**
     * Starting at -1 means the first setCount with any other value builds the row.
     */
    private var count: Int = -1
    init {
        layoutIndicator = LinearLayout(context)
        layoutIndicator.orientation = LinearLayout.HORIZONTAL
        val line = ImageView(context).apply {
            setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.divider)
            )
        }
        // Half the dot-size dimension, used to inset the line at both ends.
        val margin = ((context
            .resources
            .getDimension(R.dimen.dots_indicator_dot_size)) / 2).toInt()
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ).apply { setMargins(margin, 0, margin, 0) }
            .also { addView(line, it) }

        addView(layoutIndicator, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))

    }

    fun clearDots() {
        // This does nothing until a row of dots has been built.
        viewsList?.forEach { it.clear() }
    }

    fun setCount(count: Int) {
        if (this.count != count) {
            clearDots()
            this.count = count
            // For a count of 0 or 1 the whole view is GONE.
            visibility = if (this.count > 1) View.VISIBLE else View.GONE
            // Above 20 dots the row is made invisible while the line stays shown. With 25, for
            // example, the view is visible and no dots are added.
            val hide = this.count > 20
            layoutIndicator.visibility = if (hide) View.INVISIBLE else View.VISIBLE
            layoutIndicator.removeAllViews()
            if (!hide) {
                val dotParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val spaceParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Equal-weight spaces between the dots push the first and last dots to the
                    // edges and spread the rest evenly.
                    weight = 1f
                }
                viewsList = (0 until this.count).map { DotView(context) }.toList()
                viewsList?.forEach {
                    layoutIndicator.addView(it, dotParams)
                    // Spaces go only between dots; 3 dots give dot, space, dot, space, dot.
                    if (it != viewsList?.last()) {
                        layoutIndicator.addView(Space(context), spaceParams)
                    }
                }
            }
        }
    }

}
