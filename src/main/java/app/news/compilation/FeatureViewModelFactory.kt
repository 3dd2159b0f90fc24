/*
 * Builds CompilationViewModel from the featuring Dagger component and rejects every other view
 * model class. FeaturingComponentHolder must already hold a DaggerAppComponent when create runs;
 * otherwise the cast throws. Each core service is null-checked, so a missing binding fails here
 * with a clear message.
 */
package app.news.compilation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.attrs.provideDependency
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import java.util.Objects

class FeatureViewModelFactory(
    type: Class<*>
) : ViewModelProvider.Factory {
    /**
     * Matching is by exact class. A subclass of CompilationViewModel therefore falls to the else
     * branch and throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        CompilationViewModel::class.java -> {
            val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
            val featuringUseCase = component.createNewsController()
            val screensNavigator = provideDependency(component.featuringModule)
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
            // The unchecked cast to T holds because this branch runs only when modelClass is
            // CompilationViewModel itself.
            CompilationViewModel(
                featuringUseCase,
                screensNavigator,
                sendEventUseCase,
                networkStateSubject,
                connectivityMonitor,
                analyticsEventListener
            ) as T
        }
        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
    }
}
