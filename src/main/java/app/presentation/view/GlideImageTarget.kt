package app.presentation.view

import android.graphics.drawable.Drawable

class GlideImageTarget(
    private val imageUrl: String,
    private val onLoaded: (Drawable?) -> Unit
) : j0.c.a.q.j.c<Drawable>() {

    override fun b(resource: Drawable, transition: j0.c.a.q.k.b<in Drawable>?) {
        t0.a.a.c.a("AutoImageSwitcher Glide load image $imageUrl")
        // Both the success and the error path call onLoaded, so every started load reports once.
        onLoaded.invoke(resource)
    }

    override fun c(errorDrawable: Drawable?) {
        t0.a.a.c.a("AutoImageSwitcher Glide error load image $imageUrl")
        // The error drawable may be null.
        onLoaded.invoke(errorDrawable)
    }

    override fun g(placeholder: Drawable?) {
        t0.a.a.c.a("AutoImageSwitcher Glide onLoadCleared image $imageUrl")
    }
}
