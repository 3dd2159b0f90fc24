/*
 * Builds ExoPlayer's HLS media source factory through one static function, so nothing is cached
 * between calls.
 */
package core

import android.content.Context
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * The media source factory the featuring graph gives the players: HLS over the default data
 * sources of the app's context.
 */
object PlayerInitializationModule {
    /**
     * Each call builds a new chain. HTTP requests carry a user agent made by Util.getUserAgent
     * from the context and media_app, and the null arguments register no transfer listener.
     */
    @JvmStatic
    fun provideMediaFactory(context: Context): MediaSourceFactory =
        HlsMediaSource.Factory(
            DefaultDataSourceFactory(
                context,
                null,
                DefaultHttpDataSourceFactory(Util.getUserAgent(context, "media_app"), null)
            )
        )
}
