package app.search

import android.graphics.drawable.Drawable
import app.ui.binding.AuthorBinding

class BackgroundImageTarget(private val binding: AuthorBinding) : j0.c.a.q.j.g() {

    override fun b(resource: Any, transition: j0.c.a.q.k.b<*>?) {
        // The loaded resource must be a Drawable; any other type throws ClassCastException.
        val drawable = resource as Drawable
        binding.run {
            authorContainer.background = drawable
        }
    }
}
