/*
 * A loading indicator that shows either an animated vector drawable in an ImageView or a plain
 * indeterminate ProgressBar, both inflated from one layout. Calling setAnimation switches to the
 * drawable, and from then on setVisibility shows only the image. The same LoaderAnimationCallback
 * instance is registered on the drawable and removed when the view leaves the window, where the
 * animation is also stopped.
 */
package ru.rambler.auth.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import authwidget.LoaderAnimationCallback
import ru.rambler.media_app.R

class CustomLoader(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val imageView: ImageView
    private val progressBar: ProgressBar
    private var vectorDrawable: AnimatedVectorDrawableCompat? = null
    /**
     * Made once, so the instance unregistered on detach is the one that was registered.
     */
    private val animationCallback: Animatable2Compat.AnimationCallback = LoaderAnimationCallback(this)

    init {
        inflate(context, R.layout.rambler_auth_sdk_layout_custom_progress_bar, this)
        // The double bang throws at construction if the layout lacks either id.
        imageView = findViewById(R.id.rambler_auth_sdk_image_view)!!
        progressBar = findViewById(R.id.rambler_auth_sdk_progress_bar)!!
    }

    override fun onDetachedFromWindow() {
        // Runs only if setAnimation produced a drawable.
        vectorDrawable?.let { vectorDrawable ->
            vectorDrawable.unregisterAnimationCallback(animationCallback)

            clearAnimation()
            vectorDrawable.stop()
        }

        // This clears the view Animation on the ImageView, which is separate from the drawable
        // stopped above.
        imageView.setAnimation(null)
        super.onDetachedFromWindow()
    }

    fun setAnimation(@RawRes @DrawableRes animationRes: Int) {
        // create can return null, for example when the resource cannot be parsed, and then the
        // loader keeps using the progress bar.
        vectorDrawable = AnimatedVectorDrawableCompat.create(context, animationRes)

        vectorDrawable?.let { vdc ->
            vdc.registerAnimationCallback(animationCallback)
            imageView.setImageDrawable(vdc)
            vdc.start()
        }
    }

    fun setDefaultLoaderTint(@ColorInt color: Int) {
        // The tint only shows while no drawable is set, because setVisibility keeps the bar hidden
        // otherwise.
        progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }

    /**
     * Both children are hidden first, then only one gets the value. For example, with a drawable
     * set, VISIBLE leaves the bar GONE and the image VISIBLE.
     */
    override fun setVisibility(visibility: Int) {
        progressBar.visibility = View.GONE
        imageView.visibility = View.GONE

        if (vectorDrawable != null) {
            imageView.visibility = visibility
        } else {
            progressBar.visibility = visibility
        }
        super.setVisibility(visibility)
    }

}
