package app.video.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.NavigatorProvider
import app.di.DaggerAppComponent
import app.di.RouterHolder
import h.a.a.analytics.EventListAnalyticMapper

/**
 * Builds only PlayerViewModel. The constructor argument is ignored, and any other requested class
 * is rejected with IllegalArgumentException.
 */
internal class ViewModelFactory(@Suppress("UNUSED_PARAMETER") viewModelClass: Class<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != PlayerViewModel::class.java) {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }

        // Throws ClassCastException if featuringComponent holds any other component type.
        // Dependencies come from this component or its coreComponent.
        val component = RouterHolder.featuringComponent as DaggerAppComponent
        val dependencies = component.coreComponent

        val player = component.simpleExoPlayer()
        val mediaSourceFactory = component.mediaSourceFactory()
        val cacheProvider = dependencies.exoPlayerCache()
        val musicPlaySubject = dependencies.musicPlaySubject()
        val eventListRequestTransformer = EventListAnalyticMapper()
        val videoEndedEvent = component.videoEndedEventProvider.get()
        val shadowStateSubject = component.shadowStateSubjectProvider.get()
        val playerStateEvent = component.playerStateEventProvider.get()

        val featuringUseCase = component.featuringUseCase()
        val screensNavigator = NavigatorProvider.provideScreensNavigator(component.navigationModule)
        val videoContentScrollSubject = dependencies.videoContentScrollSubject()
        val videoVolumeSubject = dependencies.videoVolumeSubject()
        val keyVolumeSubject = dependencies.keyVolumeSubject()
        val videoSwipedSubject = component.videoSwipedSubjectProvider.get()
        val playVideoSubject = dependencies.playVideoSubject()
        val sendEventUseCase = dependencies.sendEventUseCase()
        val networkStateSubject = dependencies.networkStateSubject()
        val connectivityMonitor = dependencies.connectivityMonitor()
        val analyticsEventListener = dependencies.analyticsEventListener()

        // Arguments are positional, so this order must match PlayerViewModel's constructor
        // exactly. The unchecked cast holds because modelClass was checked against PlayerViewModel
        // above.
        return PlayerViewModel(player,
            mediaSourceFactory,
            cacheProvider,
            musicPlaySubject,
            eventListRequestTransformer,
            videoEndedEvent,
            shadowStateSubject,
            playerStateEvent,

            featuringUseCase,
            screensNavigator,
            videoContentScrollSubject,
            videoVolumeSubject,
            keyVolumeSubject,
            videoSwipedSubject,
            playVideoSubject,
            sendEventUseCase,
            networkStateSubject,
            connectivityMonitor,
            analyticsEventListener) as T
    }
}
