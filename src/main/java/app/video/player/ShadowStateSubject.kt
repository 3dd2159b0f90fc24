/*
 * Keeps the latest shadow mode, starting at NONE; getState subscribers get the current value at
 * once and then each later setState.
 */
package app.video.player

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ShadowStateSubject {
    val subject: BehaviorSubject<State> = BehaviorSubject.createDefault(State.NONE)

    fun setState(state: State) {
        subject.onNext(state)
    }

    fun getState(): Observable<State> = subject

    enum class State {
        NONE, SHADOW, FULLSCREEN
    }
}
