package app.featuring.tops.adapter

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import app.ui.binding.ListItemBinding
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The transition is ignored; the drawable is set as the content layout background right away.
 */
internal class BackgroundImageTarget(
    private val binding: ListItemBinding
) : CustomViewTarget<LinearLayout, Drawable>(binding.contentLayout) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.contentLayout.background = resource
    }

    // The target is bound to the view, so a new load into the row cancels the one before. A
    // failed or missing image and a cleared load show the placeholder, not the last picture.
    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.contentLayout.background = errorDrawable
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        binding.contentLayout.background = placeholder
    }
}
