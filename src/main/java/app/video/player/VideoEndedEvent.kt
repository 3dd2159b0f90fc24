/*
 * Hot Unit stream; PlayerEventListener emits on it when playback reaches STATE_ENDED.
 */
package app.video.player

import io.reactivex.subjects.PublishSubject

class VideoEndedEvent {
    val subject: PublishSubject<Unit> = PublishSubject.create<Unit>()
}
