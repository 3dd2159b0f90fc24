/*
 * View model for the server error screen that passes all its dependencies to BaseViewModel and
 * adds only the OK action.
 */
package app.serverError

import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkState
import app.di.factory.NetworkStateHolder
import app.presentation.flow.BaseViewModel
import ru.rambler.featuring.navigation.ScreensNavigator

class ServerErrorViewModel(
    screensNavigator: ScreensNavigator,
    private val networkStateSubject: NetworkStateHolder,
    sendEventUseCase: EventSender,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
) : BaseViewModel(
    screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor
) {

    fun onOkClicked() {
        // Reports the network as Connected before closing, so the state is reset when the screen
        // goes away.
        networkStateSubject.send(NetworkState.Connected)
        screensNavigator.close()
    }
}
