/*
 * Turns ExoPlayer callbacks for one window index into view model events. Play and pause intent and
 * the buffering and ready states go to playerStateEvent, tagged with windowIndex. The end of
 * playback goes to videoEndedEvent, and errors go to handleError.
 */
package app.video.player

import app.player.ext.toBaseServerException
import app.video.player.PlayerStateEvent.PlaybackState
import app.video.player.PlayerStateEvent.PlayerState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

internal class PlayerEventListener(
    private val viewModel: PlayerViewModel,
    private val windowIndex: Int,
) : Player.EventListener {

    /**
     * Reads only playWhenReady, so a true flag publishes PLAYING even while the player is still
     * buffering; the playbackState argument is ignored here.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        viewModel.playerStateEvent.publish(
            PlayerState(windowIndex, if (playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSE)
        )
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> viewModel.playerStateEvent.publish(PlayerState(windowIndex, PlaybackState.BUFFERING))
            Player.STATE_READY -> viewModel.playerStateEvent.publish(PlayerState(windowIndex, PlaybackState.READY))
            // STATE_IDLE and any other value publish nothing, and the ended signal carries no
            // window index.
            Player.STATE_ENDED -> viewModel.videoEndedEvent.subject.onNext(Unit)
        }
    }

    /**
     * Every error reaches handleError. PAUSE is published only for TYPE_SOURCE.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        viewModel.handleError(error.toBaseServerException())

        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            viewModel.playerStateEvent.publish(PlayerState(windowIndex, PlaybackState.PAUSE))
        }
    }
}
