package app.featuring.tops.adapter

import android.graphics.drawable.Drawable
import app.ui.binding.ActionBarBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts the loaded drawable on contentLayout's background instead of an
 * ImageView.
 */
class TitleSubtitleBackgroundTarget(val binding: ActionBarBinding) :
    SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.contentLayout.background = resource
    }
}
