/*
 * Checks how BaseViewModel.handleError turns an exception into the NetworkState published through
 * NetworkStateHolder. The view model is an anonymous subclass whose navigator, analytics and event
 * dependencies are reflection proxies that return null from every call, so only the holder and the
 * monitor do real work. stateFor subscribes a test observer before each call and requires exactly
 * one emitted state.
 */
package app.presentation.flow

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkState
import app.di.factory.NetworkStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.rambler.core.data.base.BaseServerException
import ru.rambler.core.data.base.ServerErrorType
import ru.rambler.core.error.NetworkConnectionException
import ru.rambler.featuring.navigation.ScreensNavigator
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * java.lang.reflect.Proxy can implement interfaces only, so T must be an interface.
     */
    private inline fun <reified T> dummy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val holder = NetworkStateHolder()
    private val viewModel = object : BaseViewModel(
        dummy<ScreensNavigator>(), dummy<AnalyticsListener>(), dummy<EventSender>(), holder,
        NetworkMonitor(RuntimeEnvironment.getApplication(), holder)
    ) {}

    private fun stateFor(error: Throwable): NetworkState {
        // The observer subscribes before handleError so the emitted state is captured. single()
        // fails if the error emits no state or more than one.
        val states = holder.getNetworkState().test()
        viewModel.handleError(error)
        return states.values().single()
    }

    @Test
    fun errorsMapToTheNetworkState() {
        // Both kinds of no-connection error give NoInternet with an empty message. Server 4xx and
        // 5xx errors keep their message in ServerError, and anything else becomes UnknownError
        // with its message.
        assertEquals(NetworkState.NoInternet(""), stateFor(NetworkConnectionException()))
        assertEquals(NetworkState.NoInternet(""), stateFor(BaseServerException("offline", ServerErrorType.NO_INTERNET, null)))
        assertEquals(NetworkState.ServerError("bad gateway"), stateFor(BaseServerException("bad gateway", ServerErrorType.HTTP_5xxx, null)))
        assertEquals(NetworkState.ServerError("not found"), stateFor(BaseServerException("not found", ServerErrorType.HTTP_4xxx, null)))
        assertEquals(NetworkState.UnknownError("odd"), stateFor(BaseServerException("odd", ServerErrorType.UNKNOWN, null)))
        assertEquals(NetworkState.UnknownError("boom"), stateFor(IllegalStateException("boom")))
    }
}
