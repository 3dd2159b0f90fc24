package app.video.player

import android.view.View

/**
 * Reports the item and the position captured when the card was bound.
 */
internal class VideoCardClickHandler(
    private val adapter: VideoAdapter,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.clickListener.invoke(adapter.videoUi, position)
    }
}
