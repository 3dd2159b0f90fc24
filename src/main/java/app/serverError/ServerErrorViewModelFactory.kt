/*
 * Builds ServerErrorViewModel for ViewModelProviders from the shared featuring component, checking
 * each core dependency for null. Any other requested class throws.
 */
package app.serverError

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency
import java.util.Objects

class ServerErrorViewModelFactory(modelClass: Class<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ServerErrorViewModel is supported; any other class throws IllegalArgumentException.
        val value = if (modelClass == ServerErrorViewModel::class.java) {
            // dependencies are taken from the featuring component
            val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
            val screensNavigator = provideDependency(component.featuringModule)
            // A null core dependency fails here with a NullPointerException carrying this message.
            val networkStateSubject = Objects.requireNonNull(
                component.coreComponent.networkStateHolder,
                "Cannot return null from a non-@Nullable component method"
            )
            val sendEventUseCase = Objects.requireNonNull(
                component.coreComponent.eventSender,
                "Cannot return null from a non-@Nullable component method"
            )
            val connectivityMonitor = Objects.requireNonNull(
                component.coreComponent.networkMonitor,
                "Cannot return null from a non-@Nullable component method"
            )
            val analyticsEventListener = Objects.requireNonNull(
                component.coreComponent.analyticsListener,
                "Cannot return null from a non-@Nullable component method"
            )
            ServerErrorViewModel(
                screensNavigator,
                networkStateSubject,
                sendEventUseCase,
                connectivityMonitor,
                analyticsEventListener
            )
        } else {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
        // The unchecked cast holds because the only branch that returns builds exactly the
        // requested class.
        return value as T
    }
}
