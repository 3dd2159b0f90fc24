/*
 * Turns a View click into a call of the item's clickListener.
 */
package app.details.gallery

import android.view.View

class ClickForwarder(private val item: GalleryLastItem) : (View) -> Unit {
    override fun invoke(v:View){
        item.clickListener()
    }
}
