/*
 * Builds VideoViewModel for ViewModelProvider, wiring each constructor argument from the featuring
 * Dagger component held in FeaturingComponentHolder or from its core component. Each create call
 * asks the component again for a player, media source factory and news controller.
 */
package app.feature.paper.video

import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import h.a.a.analytics.EventListAnalyticMapper
import app.ui.attrs.provideDependency
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * Needed because the built VideoViewModel is cast to T, which the when branch only establishes at
 * runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class VideoViewModelFactory(
    clazz: Class<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only VideoViewModel is supported; any other class ends in an IllegalArgumentException
        // naming it.
        return when (modelClass) {
            VideoViewModel::class.java -> {
                // Throws ClassCastException if FeaturingComponentHolder.featuringComponent holds any other
                // component type.
                val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
                val coreComponent = component.coreComponent
                VideoViewModel(
                    featuringUseCase = component.createNewsController(),
                    screensNavigator = provideDependency(component.featuringModule),
                    exoPlayerCache = coreComponent.cacheProvider,
                    simpleExoPlayer = component.createPlayer(),
                    mediaSourceFactory = component.createMediaSource(),
                    voiceVolumeSubject = coreComponent.visibilityEvents,
                    keyVolumeSubject = coreComponent.volumeEvents,
                    eventListRequestTransformer = EventListAnalyticMapper(),
                    networkErrorBarOffsetSubject = coreComponent.intEvents,
                    playVideoSubject = coreComponent.positionEvents,
                    sendEventUseCase = coreComponent.eventSender,
                    networkStateSubject = coreComponent.networkStateHolder,
                    connectivityMonitor = coreComponent.networkMonitor,
                    analyticsEventListener = coreComponent.analyticsListener
                ) as T
            }
            else ->
                throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
