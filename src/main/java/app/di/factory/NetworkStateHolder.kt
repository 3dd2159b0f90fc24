package app.di.factory

import io.reactivex.subjects.PublishSubject

class NetworkStateHolder {
    /**
     * Every state passed to publish goes to this one subject.
     */
    private val stateSubject = PublishSubject.create<NetworkState>()

    fun publish(state: NetworkState) {
        stateSubject.onNext(state)
    }
}
