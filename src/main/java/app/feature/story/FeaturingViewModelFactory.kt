/*
 * Builds FeaturingViewModel for a ViewModelProvider, pulling each dependency from the app
 * component held in FeaturingComponentHolder. Only FeaturingViewModel is accepted. Each call
 * constructs a fresh instance, and reuse across configuration changes is left to
 * ViewModelProvider.
 */
package app.feature.story

import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import h.a.a.analytics.EventListAnalyticMapper
import app.ui.attrs.provideDependency
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class FeaturingViewModelFactory(modelClass: Class<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails at once with IllegalArgumentException.
        if (modelClass != FeaturingViewModel::class.java)
            throw IllegalArgumentException("Unexpected argument: $modelClass")

        // If the holder's component is not a DaggerAppComponent, this cast throws
        // ClassCastException.
        val appComponent = FeaturingComponentHolder.featuringComponent as DaggerAppComponent

        // The class check above makes the unchecked cast to T hold. EventListAnalyticMapper is
        // created new for each view model, and the other dependencies come from the component.
        return FeaturingViewModel(
            featuringUseCase = appComponent.createNewsController(),
            exoPlayerCache = appComponent.coreComponent.cacheProvider,
            eventListRequestTransformer = EventListAnalyticMapper(),
            topsUpdateSubject = appComponent.coreComponent.unitEvents,
            detailSheetOffsetChange = appComponent.coreComponent.floatEvents,
            pageSelectedSubject = appComponent.coreComponent.indexEvents,
            pageReselectedSubject = appComponent.coreComponent.countEvents,
            sendEventUseCase = appComponent.coreComponent.eventSender,

            screensNavigator = provideDependency(appComponent.featuringModule),
            networkStateSubject = appComponent.coreComponent.networkStateHolder,
            connectivityMonitor = appComponent.coreComponent.networkMonitor,
            analyticsEventListener = appComponent.coreComponent.analyticsListener
        ) as T
    }
}
