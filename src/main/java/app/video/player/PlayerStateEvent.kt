/*
 * Hot stream of per-page playback states: publish pushes a PlayerState to current subscribers, and
 * later subscribers do not receive earlier states.
 */
package app.video.player

import io.reactivex.subjects.PublishSubject

class PlayerStateEvent {
    val subject: PublishSubject<PlayerState> = PublishSubject.create<PlayerState>()

    fun publish(playerState: PlayerState) {
        subject.onNext(playerState)
    }

    enum class PlaybackState {
        PLAYING, PAUSE, BUFFERING, READY
    }

    data class PlayerState(val position: Int, val state: PlaybackState)
}
