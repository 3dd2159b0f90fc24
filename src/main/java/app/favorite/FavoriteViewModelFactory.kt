/*
 * Builds FavoritesViewModel for ViewModelProviders by pulling its six dependencies from the shared
 * featuring component. Any other requested class throws.
 */
package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency
import java.util.Objects

class FavoriteViewModelFactory(modelClass: Class<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only FavoritesViewModel is supported; asking for any other class throws
        // IllegalArgumentException.
        val value = if (modelClass == FavoritesViewModel::class.java) {
            // dependencies are taken from the featuring component
            val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
            val newsController = component.createNewsController()
            val screensNavigator = provideDependency(component.featuringModule)
            // Each core dependency is checked here, so a null fails at creation with a
            // NullPointerException carrying this message.
            val sendEventUseCase = Objects.requireNonNull(
                component.coreComponent.eventSender,
                "Cannot return null from a non-@Nullable component method"
            )
            val networkStateSubject = Objects.requireNonNull(
                component.coreComponent.networkStateHolder,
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
            FavoritesViewModel(
                newsController,
                screensNavigator,
                sendEventUseCase,
                networkStateSubject,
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
