/*
 * Watches a teaser's player and, once playback reaches the ready state while the delegate is not
 * marked as playing, takes the current video frame and hands palette generation to an ItemHolder
 * built from the same binding and delegate.
 */
package app.carousel.ui

import android.view.TextureView
import androidx.palette.graphics.Palette
import com.google.android.exoplayer2.Player
import app.ui.binding.PlayerBinding

class TeaserPlayerListener(
    private val delegate: TeaserDelegate,
    private val binding: PlayerBinding,
) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            if (!delegate.isPlaying) {
                // The cast requires the PlayerView to render through a TextureView.
                val bitmap = (binding.topEventTeaserPv.videoSurfaceView as TextureView).bitmap
                if (bitmap != null) {
                    // Generates the frame's palette off the main thread
                    val builder = Palette.Builder(bitmap)
                    builder.generate(ItemHolder(binding, delegate))
                }
            }
        }
    }
}
