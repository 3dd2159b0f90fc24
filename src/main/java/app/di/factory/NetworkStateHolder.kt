package app.di.factory

import n0.a.y.b

class NetworkStateHolder {
    /**
     * Every state passed to publish goes to this one subject.
     */
    private val stateSubject = b<NetworkState>()

    fun publish(state: NetworkState) {
        stateSubject.d(state)
    }
}
