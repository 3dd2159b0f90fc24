/*
 * Base view model that turns failures into NetworkState values and sends analytics. The
 * constructor subscribes to the shared network state holder and mirrors each state into the
 * networkState LiveData. processThrowable maps an exception to a single state and publishes it
 * back to that holder, so screens observing networkState receive it. All Rx work started here goes
 * into one CompositeDisposable, which onCleared disposes.
 */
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
import com.google.android.gms.common.api.ApiException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.rambler.core.data.base.BaseServerException
import ru.rambler.core.data.base.ServerErrorType
import ru.rambler.core.error.NetworkConnectionException
import ru.rambler.featuring.navigation.ScreensNavigator
import timber.log.Timber

abstract class BaseViewModel(
    val screensNavigator: ScreensNavigator,
    protected val analyticsEventListener: AnalyticsListener,
    protected val sendEventUseCase: EventSender,
    private val networkStateSubject: NetworkStateHolder,
    private val connectivityMonitor: NetworkMonitor    
) : ViewModel() {
    protected val disposables: CompositeDisposable = CompositeDisposable()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Runs after disposables is initialised only because that property is declared above it;
     * moving this block higher would reach a null composite.
     */
    init {
        // setValue is LiveData's main-thread setter, so each state must be delivered on the main
        // thread.
        networkStateSubject.getNetworkState()
            .applySchedulers()
            .subscribe(networkState::setValue)
            .addToDisposables()
    }

    override fun onCleared() {
        disposables.dispose()
    }

    // Disposed together with the view model
    fun Disposable.addToDisposables(): Boolean = disposables.add(this)

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Same as addToDisposables but drops the Boolean result.
     */
    fun Disposable.autoDispose() {
        disposables.add(this)
    }

    /** Runs the completable off the main thread for its side effect; errors go to handleError. */
    fun execute(completable: Completable) {
        // Completion goes to SendEventAction.INSTANCE, and the subscription is tracked so that
        // onCleared stops it.
        completable.applySchedulers().subscribe(SendEventAction.INSTANCE, ErrorConsumer(this)).addToDisposables()
    }

    /**
     * JvmOverloads gives Java callers a one-argument form with msg set to null.
     */
    @JvmOverloads
    fun handleError(e: Throwable, msg: String? = null) = processThrowable(e, msg)

    /**
     * Sends the event as a request through sendEventUseCase, unlike the key/value overload, which
     * only reaches the analytics listener.
     */
    fun logEvent(eventType: String, paperId: Int?, showId: String? = null, rcmId: String? = null) =
        sendEventRequest(eventType, paperId, showId, rcmId)

    fun logEvent(nameEvent: String, key: String, value: String, tier: Tier) =
        sendKeyValueEvent(nameEvent, key, value, tier)

    /**
     * Same effect as the four-argument logEvent.
     */
    fun trackEvent(nameEvent: String, key: String, value: String, tier: Tier) =
        sendKeyValueEvent(nameEvent, key, value, tier)

    open fun navigateBack() {
        screensNavigator.onFinish()
    }

    protected open fun onAttach() = Unit

    protected fun handleNetworkError(error: Throwable): NetworkState {
        Timber.e(error)
        // The monitor is registered as a network callback at most once. The flag is set before
        // registering, so later offline errors skip this block, and it stays set even when
        // connectivityManager is null and nothing was registered.
        if (!connectivityMonitor.isOnline() && !connectivityMonitor.isRegistered) {
            connectivityMonitor.isRegistered = true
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
        // A null error message becomes an empty string.
        return NetworkState.NoInternet(error.message.orEmpty())
    }

    fun processThrowable(e: Throwable, msg: String? = null) {
        // Every branch yields exactly one state, and it is published below. Only
        // NetworkConnectionException and the NO_INTERNET type go through handleNetworkError. HTTP
        // errors map to ServerError.
        val networkState: NetworkState = when (e) {
            is NetworkConnectionException -> {
                handleNetworkError(e)
            }
            is BaseServerException -> {
                // Logs the wrapped cause when there is one, so the stack trace shows the
                // underlying failure.
                Timber.e(e.originalThrowable ?: e, msg)
                // Example: type HTTP_5xxx with description "x" yields ServerError("x"). Any type
                // not listed here falls to UnknownError.
                when (e.type) {
                    ServerErrorType.NO_INTERNET -> {
                        handleNetworkError(e)
                    }
                    ServerErrorType.HTTP_4xxx,
                    ServerErrorType.HTTP_5xxx -> {
                        NetworkState.ServerError(e.description)
                    }
                    else -> NetworkState.UnknownError(e.description)
                }
            }
            is ApiException -> {
                Timber.e(e)
                NetworkState.ServerError(e.message.orEmpty())
            }
            else -> {
                Timber.e(e, msg)
                NetworkState.UnknownError(e.message.orEmpty())
            }
        }
        // The state goes to the shared holder, not straight into networkState; the init
        // subscription carries it back.
        networkStateSubject.publish(networkState)
    }

    fun trackEvent(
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
        // The key and value become a one-entry parameter map.
        val event = AnalyticsEvent(
            nameEvent, mapOf(Pair(key, value))
        )
        analyticsEventListener.track(event, eventType)
    }

    protected fun sendEventRequest(
        eventType: String, paperId: Int?,
        showId: String? = null, rcmId: String? = null
    ) {
        // Uses the same scheduling and error route as execute.
        sendEventUseCase.sendEventData(
            eventType, paperId,
            showId, rcmId
        )
            .applySchedulers()
            .subscribe(SendEventAction.INSTANCE, ErrorConsumer(this))
            .addToDisposables()
    }
}
