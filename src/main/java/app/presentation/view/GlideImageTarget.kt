/*
 * Glide target that logs each load event for one URL and hands the result to a single callback,
 * whether the load succeeded or failed.
 */
package app.presentation.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

class GlideImageTarget(
    private val imageUrl: String,
    private val onLoaded: (Drawable?) -> Unit
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Timber.d("AutoImageSwitcher Glide load image $imageUrl")
        onLoaded.invoke(resource)
    }

    /**
     * A failure still calls the callback, passing the error drawable, which may be null.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        Timber.d("AutoImageSwitcher Glide error load image $imageUrl")
        onLoaded.invoke(errorDrawable)
    }

    /**
     * Clearing only logs and does not call the callback.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        Timber.d("AutoImageSwitcher Glide onLoadCleared image $imageUrl")
    }
}
