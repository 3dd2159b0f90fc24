/*
 * Runs one video screen for a news item by driving an injected SimpleExoPlayer, keeping the
 * current playback snapshot in state and sending analytics. startPlayback has to run first,
 * because it seeds state once and attaches the player listener, and setVolume, likeState,
 * setFavorite and share read state through requireValue. The listener feeds loading changes back
 * into state and reports playback start and end, while player errors go to processThrowable.
 * Events sent through the two-argument trackEvent are dropped until trackingEnabled is set, and
 * onCleared releases the player.
 */
package app.feature.paper.video

import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import h.a.a.analytics.EventListAnalyticEvent
import h.a.a.analytics.EventListAnalyticMapper
import ru.rambler.featuring.navigation.ScreensNavigator
import app.media.CacheProvider
import app.model.News
import app.model.NewsItem
import app.model.NewsRepository
import app.player.ext.hasNoValue
import app.player.ext.playHls
import app.player.ext.releasePlayer
import app.player.ext.requireValue
import app.player.ext.setMuted
import app.player.ext.toBaseServerException
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.IntEvents
import app.presentation.provider.PositionEvents
import app.presentation.provider.VisibilityEvents
import app.presentation.provider.VolumeEvents
import app.rx.bind.CacheDataSourceFactory
import com.google.android.exoplayer2.ExoPlaybackException
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import app.player.ext.applySchedulers
import app.analytics.AnalyticsEventBase
import io.reactivex.Completable

class VideoViewModel(
    val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    private val exoPlayerCache: CacheProvider,
    val simpleExoPlayer: SimpleExoPlayer,
    private val mediaSourceFactory: MediaSourceFactory,
    val voiceVolumeSubject: VisibilityEvents,
    val keyVolumeSubject: VolumeEvents,
    private val eventListRequestTransformer: EventListAnalyticMapper,
    val networkErrorBarOffsetSubject: IntEvents,
    val playVideoSubject: PositionEvents,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
) : BaseViewModel(screensNavigator, analyticsEventListener, sendEventUseCase, networkStateSubject, connectivityMonitor) {

    /**
     * Off by default; it gates the two-argument trackEvent here and the click log in
     * NewsClickHandler.
     */
    var trackingEnabled = false

    val state = MutableLiveData<PlayerState>()

    val screenState = SingleEventLiveData<ScreenState>()

    private val volumeToggleSubject = SingleEventLiveData<Boolean>()

    val collapseMenuSubject = SingleEventLiveData<Unit>()
    val likeState = SingleEventLiveData<Boolean>()

    val positionSubject = SingleEventLiveData<Int>()

    /**
     * The factory asks its component for the player each time it builds this ViewModel, and the
     * player is released here with it.
     */
    override fun onCleared() {
        super.onCleared()
        simpleExoPlayer.releasePlayer()
    }

    fun collapseMenu() {
        // One-shot signal for observers of collapseMenuSubject; share calls it after opening the
        // share screen.
        collapseMenuSubject.value = null
    }

    fun sendDetailsEvent(eventName: String) {
        // The event is always named "details" and the caller's word becomes socialAction, so
        // sendDetailsEvent("share") yields details/share; it uses the one-argument trackEvent,
        // which trackingEnabled does not gate here.
        val eventListAnalyticEvent = EventListAnalyticEvent(eventName = "details", socialAction = eventName)
        trackEvent(eventListRequestTransformer.toAnalyticsEvent(eventListAnalyticEvent))
    }

    fun trackEvent(eventName: String, params: NewsItem?) {
        if (trackingEnabled) {
            logEvent(eventName, params?.paperId, params?.showId, params?.rcmId)
        }
    }

    fun setLandscape(isLandscape: Boolean) {
        // screenState is replaced only when the orientation really changes, so observers get no
        // repeat for the same value.
        if (isLandscape != screenState.requireValue().isLandscape) {
            screenState.value = screenState.requireValue().copy(isLandscape = isLandscape)
        }
        // Before startPlayback there is no state to update; otherwise the FAB is hidden in
        // landscape, e.g. setLandscape(true) gives isShowFab = false.
        if (state.value != null) {
            state.value = state.requireValue().copy(isShowFab = !isLandscape)
        }
    }

    fun setVolume(isVolume: Boolean) {
        simpleExoPlayer.setMuted(isVolume)
        // The flag is mirrored into state for observers, so this needs startPlayback to have run.
        state.value = state.requireValue().copy(isVolume = isVolume)
    }

    fun startPlayback(news: News, params: NewsItem, hideFab: Boolean) {
        // Only the first call builds state; any later call returns here, so the player is not
        // restarted and no second listener is added.
        if (state.hasNoValue) {
            state.value = PlayerState(
                cacheDataSourceFactory = exoPlayerCache.getCacheManager(),
                videoUrl = news.videoUrl,
                news = news,
                isVolume = true,
                showShadow = false,
                params = params,
                isShowFab = !hideFab
            )
        } else {
            return
        }
        trackEvent("PageView", params)
        simpleExoPlayer.playHls(mediaSourceFactory, state.requireValue().videoUrl, state.requireValue().cacheDataSourceFactory, true, params.isPlayVideo)
        simpleExoPlayer.addListener(object : Player.EventListener {

            override fun onIsLoadingChanged(isLoading: Boolean) {
                state.value = state.requireValue().copy(showShadow = isLoading)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only READY and ENDED produce events, and both use the params stored by
                // startPlayback.
                when (playbackState) {
                    Player.STATE_READY -> trackEvent("VideoStart", state.requireValue().params)
                    Player.STATE_ENDED -> trackEvent("VideoProgress", state.requireValue().params)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                processThrowable(error.toBaseServerException())
            }
        })
    }

    fun playVideo() {
        simpleExoPlayer.playWhenReady = true
    }

    fun pauseVideo() {
        simpleExoPlayer.playWhenReady = false
    }

    /** Sends the paper's Like (true) or Dislike (false) event; the menu then shows it. */
    fun likeState(isLike: Boolean) {
        // The analytics event depends on trackingEnabled, but likeState is emitted either way.
        trackEvent(if (isLike) "Like" else "Dislike", state.requireValue().params)
        likeState.emit(isLike)
    }

    fun sendLikeStateAnalytics(news: News, isLike: Boolean) {
        sendDetailsEvent(if (isLike) "like" else "dislike")
    }

    /** Adds the paper to the favourites, or removes it when it is one already. */
    fun setFavorite() {
        sendDetailsEvent("favorite")
        val news = state.requireValue().news
        // The current isFavorite is passed on so the repository can choose add or remove; success
        // is ignored, errors go to processThrowable, and the subscription is added to this
        // ViewModel's disposables.
        featuringUseCase.updateFavorite(news, news.isFavorite)
            .applySchedulers()
            .subscribe({}, { processThrowable(it) })
            .addToDisposables()
    }

    fun share() {
        sendDetailsEvent("share")
        // Without a sharingUrl nothing is shared, but the details event is still sent and the menu
        // still collapses.
        state.requireValue().news.sharingUrl?.let { screensNavigator.share(it) }
        collapseMenu()
    }

    /**
     * trackEvent runs only when the Completable is subscribed, not when this method is called.
     */
    fun sendAnalytics(event: AnalyticsEventBase): Completable = Completable.fromAction { trackEvent(event) }

    /**
     * Immutable snapshot of one playback; every change replaces it with a copy, so observers of
     * state see each update.
     */
    data class PlayerState(
        val cacheDataSourceFactory: CacheDataSourceFactory,
        val videoUrl: String,
        val news: News,
        val isVolume: Boolean,
        val showShadow: Boolean,
        val params: NewsItem,
        val isShowFab: Boolean
    )

    data class ScreenState(
        val isLandscape: Boolean = false
    )
}
