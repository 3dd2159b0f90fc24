/*
 * Holds the state and side effects of the video player screen. It owns a SimpleExoPlayer, releases
 * it when cleared and exposes UI state through SingleEventLiveData fields. At construction it
 * subscribes ProgressConsumer to position events and CollapseMenuConsumer to swipe events. Both
 * are registered with addDisposable, so onCleared drops them. UI calls such as setVolume and
 * setFullscreen change the player, send analytics through trackEvent and push copies of the
 * current state.
 */
package app.video.player

import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import h.a.a.analytics.EventListAnalyticEvent
import h.a.a.analytics.EventListAnalyticMapper
import app.media.CacheProvider
import app.model.News
import app.model.NewsRepository
import app.player.ext.applySchedulers
import app.player.ext.nonNullValue
import app.player.ext.releasePlayer
import app.player.ext.setMuted
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.BooleanStateEvents
import app.presentation.provider.FlagEvents
import app.presentation.provider.PositionEvents
import app.presentation.provider.RefreshEvents
import app.presentation.provider.VolumeEvents
import ru.rambler.featuring.navigation.ScreensNavigator
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.SimpleExoPlayer

internal class PlayerViewModel(
    val player: SimpleExoPlayer,
    val mediaSourceFactory: MediaSourceFactory,
    val exoPlayerCache: CacheProvider,
    val musicPlaySubject: FlagEvents,
    val eventListRequestTransformer: EventListAnalyticMapper,
    val videoEndedEvent: VideoEndedEvent,
    val shadowStateSubject: ShadowStateSubject,
    val playerStateEvent: PlayerStateEvent,
    val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    val videoContentScrollSubject: RefreshEvents,
    val videoVolumeSubject: BooleanStateEvents,
    val keyVolumeSubject: VolumeEvents,
    videoSwipedSubject: VideoSwipedSubject,
    playVideoSubject: PositionEvents,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener,
) : BaseViewModel(screensNavigator, analyticsEventListener, sendEventUseCase, networkStateSubject, connectivityMonitor) {

    val fabStateSubject = SingleEventLiveData<FabState>()
    val stateSubject = SingleEventLiveData<State>()
    val screenStateSubject = SingleEventLiveData<ScreenState>()
    val likeStateSubject = SingleEventLiveData<Boolean>()
    val collapseMenuSubject = SingleEventLiveData<Unit>()

    @JvmField var isSkipInitPlayPauseState: Boolean = false

    /**
     * Both consumers get this view model, and their subscriptions live in disposables until
     * onCleared.
     */
    init {
        addDisposable(playVideoSubject.positionSubject.applySchedulers().subscribe(ProgressConsumer(this)))
        addDisposable(videoSwipedSubject.subject.hide().applySchedulers().subscribe(CollapseMenuConsumer(this)))
    }

    /**
     * Subscriptions are disposed before the player is released, so their consumers stop receiving
     * events before the player goes away.
     */
    override fun onCleared() {
        disposables.dispose()
        player.releasePlayer()
    }


    fun collapseMenu() {
        collapseMenuSubject.call()
    }

    /**
     * Sends one analytics event named details, with detailsType as its socialAction; nothing else
     * happens here.
     */
    fun openDetails(detailsType: String) {
        val eventListAnalyticEvent = EventListAnalyticEvent(
            eventName = "details",
            socialAction = detailsType,
        )
        trackEvent(eventListRequestTransformer.toAnalyticsEvent(eventListAnalyticEvent))
    }

    /**
     * Example: going from portrait to landscape sends a fullscreen event and stores
     * ScreenState(true). A second landscape call sends the event again but stores no new state.
     * Going back to portrait sends no event.
     */
    fun setFullscreen(isLandscape: Boolean) {
        if (isLandscape) {
            val fullscreen = EventListAnalyticEvent(
                eventName = "fullscreen",
                tapWhere = "video",
            )
            trackEvent(eventListRequestTransformer.toAnalyticsEvent(fullscreen))
        }

        if (isLandscape != screenStateSubject.nonNullValue.isLandscape) {
            screenStateSubject.value = screenStateSubject.nonNullValue.copy(isLandscape = isLandscape)
        }
    }

    /**
     * Passes isVolume straight to setMuted. Only a true value is forwarded on musicPlaySubject,
     * and stateSubject receives a copy of its current State with only isVolume changed.
     */
    fun setVolume(isVolume: Boolean) {
        player.setMuted(isVolume)
        if (isVolume) musicPlaySubject.subject.onNext(isVolume)
        stateSubject.value = stateSubject.nonNullValue.copy(isVolume = isVolume)
    }

    /**
     * Snapshot of the current page, updated through copy so that fields a call does not touch
     * carry over.
     */
    data class State(
        val news: News,
        val position: Int,
        val isVolume: Boolean,
        val shadowState: ShadowStateSubject.State,
    )

    data class ScreenState(
        val isLandscape: Boolean = false,
    )

    data class FabState(val isVisible: Boolean, val isFavorite: Boolean)
}
