/*
 * Builds PlayerViewModel by hand from the featuring Dagger component, and accepts only that class.
 * It casts the component holder to DaggerAppComponent. Player pieces and screen event streams come
 * from the component, and shared services come from its coreComponent. All of them are passed
 * positionally to the constructor. Each create call invokes createPlayer and createMediaSource
 * again.
 */
package app.video.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.attrs.provideDependency
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import h.a.a.analytics.EventListAnalyticMapper

/**
 * The constructor argument is ignored; create checks the class it receives instead.
 */
internal class ViewModelFactory(@Suppress("UNUSED_PARAMETER") viewModelClass: Class<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other ViewModel class throws IllegalArgumentException, so this factory serves
        // PlayerViewModel alone.
        if (modelClass != PlayerViewModel::class.java) {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }

        // Throws if featuringComponent holds anything other than a DaggerAppComponent.
        val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
        val dependencies = component.coreComponent

        val player = component.createPlayer()
        val mediaSourceFactory = component.createMediaSource()
        val cacheProvider = dependencies.cacheProvider
        val musicPlaySubject = dependencies.flagEvents
        // Each view model gets its own new mapper rather than one taken from the component.
        val eventListRequestTransformer = EventListAnalyticMapper()
        val videoEndedEvent = component.videoEndedEventProvider.get()
        val shadowStateSubject = component.shadowStateSubjectProvider.get()
        val playerStateEvent = component.playerStateEventProvider.get()

        val featuringUseCase = component.createNewsController()
        val screensNavigator = provideDependency(component.featuringModule)
        val videoContentScrollSubject = dependencies.refreshEvents
        val videoVolumeSubject = dependencies.booleanStateEvents
        val keyVolumeSubject = dependencies.volumeEvents
        val videoSwipedSubject = component.videoSwipedSubjectProvider.get()
        val playVideoSubject = dependencies.positionEvents
        val sendEventUseCase = dependencies.eventSender
        val networkStateSubject = dependencies.networkStateHolder
        val connectivityMonitor = dependencies.networkMonitor
        val analyticsEventListener = dependencies.analyticsListener

        // Arguments are positional and must follow the constructor's order. The unchecked cast to
        // T holds because modelClass was checked to be PlayerViewModel above.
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
