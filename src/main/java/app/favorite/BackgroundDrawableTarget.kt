/*
 * Glide target that, once a drawable loads, sets it as the background of the item's
 * linerBackground view instead of an image source.
 */
package app.favorite

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.binding.ArticleItemBinding

class BackgroundDrawableTarget(private val binding: ArticleItemBinding) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.linerBackground.background = resource
    }
}
