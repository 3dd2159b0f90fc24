/*
 * Broadcasts NetworkState values through a PublishSubject, so subscribers receive only states
 * published after they subscribe. send is an exact alias for publish.
 */
package app.di.factory

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NetworkStateHolder {
    private val stateSubject = PublishSubject.create<NetworkState>()

    fun publish(state: NetworkState) {
        stateSubject.onNext(state)
    }

    fun send(state: NetworkState) = publish(state)

    fun getNetworkState(): Observable<NetworkState> = stateSubject
}
