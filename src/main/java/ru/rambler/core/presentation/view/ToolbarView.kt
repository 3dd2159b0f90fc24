/*
 * Wraps the toolbar layout and switches between three bars: a main bar with logo and search, a
 * blurred bar that shows a title and a close button, and a profile bar that shows version text.
 * Clicks on the logo, both close buttons and search are passed on to nullable lambda properties;
 * when a property is unset, the click does nothing. setTitle, or assigning title, picks the bar.
 * An empty title restores the main bar with blur off, and any other title shows the blurred bar
 * over a transparent background. applyBlur binds the blur view to the activity's content root each
 * time it runs.
 */
package ru.rambler.core.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import eightbitlab.com.blurview.RenderScriptBlur
import ru.rambler.core.databinding.ToolbarViewBinding
import app.player.ext.activity
import app.player.ext.setOnClick
import app.presentation.view.InsetsListener
import ru.rambler.media_app.R

class ToolbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so bind receives the
     * inflated root itself as this view's only child.
     */
    val binding: ToolbarViewBinding = ToolbarViewBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.toolbar_view, this, false)
            .also(::addView)
    )

    init {

        // Each handler reads its listener property at click time, so listeners assigned after
        // construction still take effect.
        binding.mainLogo.setOnClick {
            logoIconClickListener?.invoke()
        }

        binding.profileClose.setOnClick {
            closeIconClickListener?.invoke()
        }

        // Both close views share closeIconClickListener, so one assignment covers the profile bar
        // and the blurred bar.
        binding.blurToolbarClose.setOnClick {
            closeIconClickListener?.invoke()
        }

        binding.mainSearch.setOnClick {
            searchIconClickListener?.invoke()
        }

        binding.root.setOnApplyWindowInsetsListener(InsetsListener(this))
        // Matches the background that setTitle("") applies, so the first state looks like the
        // empty-title state.
        setBackgroundColor(ContextCompat.getColor(context, R.color.n3_80))
    }


    /**
     * Returns without doing anything when the context has no activity. Otherwise it samples the
     * activity's content view, paints the window background behind each captured frame, redraws as
     * the content changes, and turns blurring on or off as istApply says.
     */
    fun applyBlur(istApply: Boolean) {
        val activity = context.activity ?: return

        val topView: View = activity.window.decorView
        val windowBackground: Drawable = topView.background
        val rootView: ViewGroup = topView.findViewById<ViewGroup>(android.R.id.content)!!

        with(binding.blurToolbar.setupWith(rootView)) {
            setFrameClearDrawable(windowBackground)
            setBlurAlgorithm(RenderScriptBlur(context))
            setBlurRadius(10f)
            setBlurAutoUpdate(true)
            setBlurEnabled(istApply)
            setHasFixedTransformationMatrix(false)
        }
    }

    var logoIconClickListener: (() -> Unit)? = null
    var closeIconClickListener: (() -> Unit)? = null
        /**
         * The JVM name keeps this setter apart from setCloseIconClickListener below, because both
         * would otherwise compile to the same signature taking a function.
         */
        @JvmName("assignCloseIconClickListener") set
    var searchIconClickListener: (() -> Unit)? = null
    var tabReselectListener: ((position: Int) -> Unit)? = null

    companion object {
        const val INITIAL_OFFSET = 0
    }

    fun setCloseIconClickListener(listener: () -> Unit) {
        closeIconClickListener = listener
    }

    /** The title last given to setTitle; assigning it calls setTitle. */
    var title: String = ""
        /**
         * Renamed for the same reason as the close listener setter, because a plain setter would
         * clash with setTitle(String).
         */
        @JvmName("assignTitle") set(value) {
            field = value
            setTitle(value)
        }

    /**
     * Shows only the profile bar and writes the text into versionApp, leaving the background
     * colour and the blur state as they were.
     */
    fun setProfileTitle(title: String) {
        binding.mainToolbar.visibility = View.GONE
        binding.blurToolbar.visibility = View.GONE
        binding.profileToolbar.visibility = View.VISIBLE
        binding.versionApp.text = title
    }

    /**
     * For example, setTitle("") shows mainToolbar with the n3_80 colour and blur off, while
     * setTitle("News") puts "News" into the blurred bar, makes the background transparent and
     * turns blur on.
     */
    fun setTitle(title: String) {
        if (title.isEmpty()) {
            binding.apply {
                profileToolbar.visibility = View.GONE
                mainToolbar.visibility = View.VISIBLE
                blurToolbar.visibility = View.GONE
                setBackgroundColor(ContextCompat.getColor(context, R.color.n3_80))
            }
            this.applyBlur(false)
        } else {
            binding.apply {
                profileToolbar.visibility = View.GONE
                mainToolbar.visibility = View.GONE
                blurToolbar.apply {
                    toolbarTitle.text = title
                    visibility = View.VISIBLE
                }
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
            this.applyBlur(true)
        }
    }

}
