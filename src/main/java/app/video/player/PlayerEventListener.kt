package app.video.player

import app.player.ext.toBaseServerException
import app.video.player.PlayerStateEvent.PlaybackState
import app.video.player.PlayerStateEvent.PlayerState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * Every published state carries windowIndex, so subscribers can tell which window it came from.
 */
internal class PlayerEventListener(
    private val viewModel: PlayerViewModel,
    private val windowIndex: Int,
) : Player.EventListener {

    /**
     * playbackState is ignored here. playWhenReady alone picks PLAYING or PAUSE.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        viewModel.playerStateEvent.publish(
            PlayerState(windowIndex, if (playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSE)
        )
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // 2 = buffering, 3 = ready, 4 = ended
        when (playbackState) {
            2 -> viewModel.playerStateEvent.publish(PlayerState(windowIndex, PlaybackState.BUFFERING))
            3 -> viewModel.playerStateEvent.publish(PlayerState(windowIndex, PlaybackState.READY))
            // Ended goes to videoEndedEvent instead of playerStateEvent. Other values publish
            // nothing.
            4 -> viewModel.videoEndedEvent.subject.onNext(Unit)
        }
    }

    /**
     * Every error reaches handleError. PAUSE is published only for type 0.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        viewModel.handleError(error.toBaseServerException())

        // type 0 is a source error
        if (error.type == 0) {
            viewModel.playerStateEvent.publish(PlayerState(windowIndex, PlaybackState.PAUSE))
        }
    }
}
