/*
 * Collects each loaded drawable by URL on an AutoImageSwitcher. Once every URL has reported, it
 * shows the first drawable and starts the timer if there are more.
 */
package app.presentation.view

import android.graphics.drawable.Drawable
import ru.rambler.core.presentation.view.AutoImageSwitcher

class ImageLoadCallback(
    private val autoImageSwitcher: AutoImageSwitcher,
    private val imageUrl: String
) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        autoImageSwitcher.drawables[imageUrl] = drawable
        // The map is keyed by URL, so a repeated callback for the same URL does not raise the
        // count.
        if (autoImageSwitcher.drawables.size == autoImageSwitcher.imageUrls.size) if (autoImageSwitcher.drawableList.isNotEmpty()) {
            autoImageSwitcher.setImageDrawable(autoImageSwitcher.drawableList[0])
            if (autoImageSwitcher.drawableList.size > 1) autoImageSwitcher.timer.start()
        }
    }

}
