package app.featuring.tops.adapter

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import app.ui.binding.FooterBinding
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts the loaded drawable on the container's background instead of an
 * ImageView.
 */
class SingleTitleBackgroundTarget(val binding: FooterBinding) : CustomViewTarget<LinearLayout, Drawable>(binding.container) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.container.background = resource

    }

    // The target is bound to the view, so a new load into the row cancels the one before. A
    // failed or missing image and a cleared load show the placeholder, not the last picture.
    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.container.background = errorDrawable
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        binding.container.background = placeholder
    }
}
