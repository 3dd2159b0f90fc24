/*
 * Builds DetailsViewModel for a ViewModelProvider, taking every dependency from the shared
 * featuring component. Only DetailsViewModel is supported; asking for any other class throws
 * IllegalArgumentException naming that class.
 */
package app.details.text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency
import h.a.a.analytics.EventListAnalyticMapper

class DetailsViewModelFactory(viewModelClass: Class<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == DetailsViewModel::class.java -> {
                // Throws ClassCastException if FeaturingComponentHolder.featuringComponent holds any other
                // component type.
                val featuringComponent = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
                // Arguments follow the constructor order: the repository from
                // createNewsController, the navigator from featuringModule, then core event
                // sources, a fresh EventListAnalyticMapper per call, and core analytics and
                // network objects; the cast to T holds because modelClass matched.
                DetailsViewModel(
                    featuringComponent.createNewsController(),
                    provideDependency(featuringComponent.featuringModule),
                    featuringComponent.coreComponent.titleEvents,
                    featuringComponent.coreComponent.booleanEvents,
                    EventListAnalyticMapper(),
                    featuringComponent.coreComponent.intEvents,
                    featuringComponent.coreComponent.eventSender,
                    featuringComponent.coreComponent.networkStateHolder,
                    featuringComponent.coreComponent.networkMonitor,
                    featuringComponent.coreComponent.analyticsListener
                ) as T
            }

            else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
