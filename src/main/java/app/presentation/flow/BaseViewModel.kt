package app.presentation.flow

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventBase
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.analytics.events.Tier
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkState
import app.di.factory.NetworkStateHolder
import app.player.ext.applySchedulers
import h.a.b.i.pagination.PaginationCallbacks
import com.google.android.gms.common.api.ApiException
import i0.o.r
import i0.o.z
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.rambler.core.data.base.BaseServerException
import ru.rambler.core.data.base.ServerExceptionType
import ru.rambler.core.error.NetworkConnectionException

abstract class BaseViewModel(
    protected val screensNavigator: PaginationCallbacks,
    protected val analyticsEventListener: AnalyticsListener,
    protected val sendEventUseCase: EventSender,
    private val networkStateSubject: NetworkStateHolder,
    private val connectivityMonitor: NetworkMonitor    
) : z() {
    protected val disposables: CompositeDisposable = CompositeDisposable()
    val networkState = r<NetworkState>()

    /**
     * The subscription starts at construction, so networkState follows the holder for the view
     * model's whole life.
     */
    init {
        networkStateSubject.getNetworkState()
            .applySchedulers()
            .subscribe(networkState::setValue)
            .addToDisposables()
    }

    override fun a() {
        // After this, addToDisposables disposes new subscriptions immediately and returns false.
        disposables.dispose()
    }

    // Disposed together with the view model
    fun Disposable.addToDisposables(): Boolean = disposables.add(this)

    open fun navigateBack() {
        screensNavigator.onFinish()
    }

    protected open fun onAttach() = Unit

    protected fun handleNetworkError(error: Throwable): NetworkState {
        t0.a.a.a(error)
        // The network callback is registered at most once. The flag is set before registering,
        // even when connectivityManager is null and nothing gets registered.
        if (!connectivityMonitor.isOnline() && !connectivityMonitor.isRegistered) {
            connectivityMonitor.isRegistered = true
            // With several transport types, a network that has any one of them matches.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()
            connectivityMonitor.connectivityManager?.registerNetworkCallback(
                request,
                connectivityMonitor
            )
        }
        // This always reports NoInternet, with an empty message when the error has none.
        return NetworkState.NoInternet(error.message.orEmpty())
    }

    fun processThrowable(e: Throwable, msg: String? = null) {
        // Every branch yields exactly one state, and it is published below. Only
        // NetworkConnectionException and the NoNetwork type go through handleNetworkError. The
        // NoInternet type maps to ServerError.
        val networkState: NetworkState = when (e) {
            is NetworkConnectionException -> {
                handleNetworkError(e)
            }
            is BaseServerException -> {
                // The wrapped cause is logged when present, otherwise the exception itself.
                t0.a.a.b(e.originalThrowable ?: e, msg)
                when (e.type) {
                    ServerExceptionType.NoNetwork -> {
                        handleNetworkError(e)
                    }
                    ServerExceptionType.NoInternet,
                    ServerExceptionType.Unknown -> {
                        NetworkState.ServerError(e.description)
                    }
                    else -> NetworkState.UnknownError(e.description)
                }
            }
            is ApiException -> {
                t0.a.a.a(e)
                NetworkState.ServerError(e.message.orEmpty())
            }
            else -> {
                t0.a.a.b(e, msg)
                NetworkState.UnknownError(e.message.orEmpty())
            }
        }
        networkStateSubject.publish(networkState)
    }

    protected fun trackEvent(
        baseAnalyticsEvent: AnalyticsEventBase,
        eventType: Tier = Tier.PRIMARY
    ) {
        analyticsEventListener.track(baseAnalyticsEvent, eventType)
    }

    protected fun sendKeyValueEvent(
        nameEvent: String,
        key: String,
        value: String,
        eventType: Tier
    ) {
        // The event carries a single key-value pair.
        val event = AnalyticsEvent(
            nameEvent, mapOf(Pair(key, value))
        )
        analyticsEventListener.track(event, eventType)
    }

    protected fun sendEventRequest(
        eventType: String, paperId: Int?,
        showId: String? = null, rcmId: String? = null
    ) {
        // Errors go to ErrorConsumer, so a failed send does not reach the default error handler.
        // The subscription ends with the view model.
        sendEventUseCase.sendEvent(
            eventType, paperId,
            showId, rcmId
        )
            .applySchedulers()
            .subscribe(SendEventAction, ErrorConsumer(this))
            .addToDisposables()
    }
}
