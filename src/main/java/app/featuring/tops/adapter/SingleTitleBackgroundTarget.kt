package app.featuring.tops.adapter

import android.graphics.drawable.Drawable
import app.ui.binding.FooterBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts the loaded drawable on the container's background instead of an
 * ImageView.
 */
class SingleTitleBackgroundTarget(val binding: FooterBinding) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.container.background = resource

    }

}
