/*
 * Connection states for the app; each of the three failure variants carries a message, while
 * Connected carries none.
 */
package app.di.factory

sealed class NetworkState {

    object Connected: NetworkState()

    data class ServerError(val message: String): NetworkState()

    data class NoInternet(val message: String): NetworkState()

    data class UnknownError(val message: String): NetworkState()
}
