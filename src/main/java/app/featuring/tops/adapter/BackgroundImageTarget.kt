package app.featuring.tops.adapter

import android.graphics.drawable.Drawable
import app.ui.binding.ListItemBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The transition is ignored; the drawable is set as the content layout background right away.
 */
internal class BackgroundImageTarget(
    private val binding: ListItemBinding
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.contentLayout.background = resource
    }
}
