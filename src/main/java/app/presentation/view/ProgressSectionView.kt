package app.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ui.binding2.ProgressBinding
import ru.rambler.media_app.R

class ProgressSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ProgressBinding
    val progressAnimator: ValueAnimator

    init {
        // The layout is inflated unattached and then added, so root is the layout's root. The cast
        // below needs that root to be a FrameLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.item_section, this, false)
        addView(root)
        binding = run {
            val view = root.findViewById<ProgressBar>(R.id.progress)
            // A missing progress view fails here with its resource name, not later with a null.
            if (view == null) {
                val name: String =
                    root.resources.getResourceName(R.id.progress)
                throw NullPointerException("Missing required view with ID: " + name)
            }
            ProgressBinding(root as FrameLayout, view)
        }
        // Counts down from 100 to 0. Nothing here starts it or sets its duration.
        progressAnimator = ValueAnimator.ofInt(100, 0)
    }
}
