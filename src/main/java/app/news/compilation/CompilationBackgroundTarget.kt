package app.news.compilation

import android.graphics.drawable.Drawable
import app.ui.binding.InfoBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Sets the loaded drawable as the background of contentLayout rather than loading it into an
 * ImageView.
 */
internal class CompilationBackgroundTarget(
    private val binding: InfoBinding
) : SimpleTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        binding.contentLayout.background = resource
    }
}
