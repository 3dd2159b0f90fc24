/*
 * A toolbar view that inflates blur_toolbar, passes close-button clicks to a callback set from
 * outside, and shows a title over a blurred copy of the window content. Call setTitleAndBackground
 * to set the title and the solid background color. That call also sets up the blur, which samples
 * the activity's decor view. The blur setup is posted to the view's message queue, so it takes
 * effect after the call returns.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import d1.BlurToolbarInsetsListener
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.SideApply
import eightbitlab.com.blurview.RenderScriptBlur
import helpers.findActivity
import ru.rambler.media_app.R
import ru.rambler.media_app.databinding.BlurToolbarBinding
import utils.onClick

class BlurToolbar : FrameLayout {
    private val binding: BlurToolbarBinding

    /**
     * Only the XML-inflation constructor exists, and it always passes a default style attribute of
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_STYLE_ATTR) {
        // Inflating with attachToRoot false and then calling addView returns the inflated layout
        // root itself, which bind needs. Inflating with attachToRoot true would return this
        // FrameLayout.
        binding = BlurToolbarBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.blur_toolbar, this, false).also { addView(it) }
        )
        Insetter(SideApply(), SideApply(), BlurToolbarInsetsListener(this), 0, 0, ArrayList()).applyToView(binding.blurToolbar)
        // The lambda reads onCloseClick at click time, so a callback set later is still used;
        // until one is set, clicks do nothing.
        binding.close.onClick { onCloseClick?.invoke() }
    }

    private var onCloseClick: (() -> Unit)? = null

    fun setOnCloseClick(action: () -> Unit) {
        onCloseClick = action
    }

    fun setTitleAndBackground(title: String, @ColorRes colorRes: Int) {
        binding.toolbarTitle.text = title
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
        // Passing false leaves the frame clear drawable null, and the omitted overlay argument
        // keeps its default of -1, so the overlay comes from R.color.bg_toolbar_overlay; each call
        // runs setupWith again.
        applyBlur(this, false)
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0

        /**
         * Blurs the window content behind the toolbar. A color resource of -1 selects
         * the default toolbar overlay color.
         */
        private fun applyBlur(
                toolbar: BlurToolbar,
                withDefaultBg: Boolean = true,
                @ColorRes defaultOverlayColor: Int = -1
        ) {
            // When no activity can be found from the context, no blur is set up, and the toolbar
            // keeps only its solid background.
            val activity = findActivity(toolbar.context)
            if (activity != null) {
                val rootView = activity.window.decorView
                val windowBackground = rootView.background
                val radius = 10f

                // A caller-given resource keeps its RGB but gets alpha 101 of 255, about 40%
                // opacity; with -1 the default overlay color is used with its own alpha unchanged.
                val overlayColor = if (defaultOverlayColor != -1) {
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(toolbar.binding.root.context, defaultOverlayColor), 101)
                } else {
                    ContextCompat.getColor(toolbar.binding.root.context, R.color.bg_toolbar_overlay)
                }

                // Setup is deferred to the view's message queue, so it runs after the current work
                // on the main thread finishes, rather than inside the caller's frame.
                toolbar.binding.blurToolbar.post {
                    // The decor view is cast to ViewGroup as the blur source, with a fixed blur
                    // radius of 10 and RenderScriptBlur as the algorithm.
                    toolbar.binding.blurToolbar.setupWith(rootView as ViewGroup)
                            .setFrameClearDrawable(if (withDefaultBg) windowBackground else null)
                            .setBlurAlgorithm(RenderScriptBlur(toolbar.context))
                            .setBlurRadius(radius)
                            .setOverlayColor(overlayColor)
                }
            }
        }
    }
}
