package app.carousel.ui

import android.os.AsyncTask
import android.view.TextureView
import j0.e.a.c.k1
import app.ui.binding.PlayerBinding

class TeaserPlayerListener(
    private val delegate: TeaserDelegate,
    private val binding: PlayerBinding,
) : k1.c {
    override fun g(playWhenReady: Boolean, playbackState: Int) {
        // 3 is the player's ready state
        if (playbackState == 3) {
            // A frame is taken only while the delegate's isPlaying flag is false.
            if (!delegate.isPlaying) {
                // The cast assumes the PlayerView renders into a TextureView; any other surface
                // type throws ClassCastException here.
                val bitmap = (binding.topEventTeaserPv.videoSurfaceView as TextureView).bitmap
                // TextureView.getBitmap returns null while its surface isn't available, so no
                // palette is generated then.
                if (bitmap != null) {
                    // Generates the frame's palette off the main thread
                    val builder = i0.s.a.b.b_2(bitmap)
                    i0.s.a.c(builder, ItemHolder(binding, delegate))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, builder.a)
                }
            }
        }
    }
}
