/*
 * Receives a drawable loaded by Glide and, once it is ready, sets it as the background of the
 * bound author layout's linerBackground view.
 */
package app.search

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.binding.AuthorBinding

class BackgroundImageTarget(private val binding: AuthorBinding) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.run {
            linerBackground.background = resource
        }
    }
}
