/*
 * Forwards a card click to the item's clickListener, passing its videoUi and the bound position.
 */
package app.video.player

import android.view.View

internal class VideoCardClickHandler(
    private val item: VideoItem,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        item.clickListener.invoke(item.videoUi, position)
    }
}
