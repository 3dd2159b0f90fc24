/*
 * Runs the video screen. loadVideos requests papers with LIMIT_PAPERS_ITEM, keeps only the
 * video-enabled ones and selects the first of them. selectVideo moves the selection and emits its
 * index on playVideoSubject. Results go into the state LiveData. The observe methods put player
 * event subscriptions into playerDisposables, which stopPlayback clears together with the shadow
 * timer, while loading uses the base class disposables.
 */
package app.video.player

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import h.a.a.analytics.EventListAnalyticMapper
import app.model.News
import ru.rambler.featuring.navigation.ScreensNavigator
import app.news.data.PapersRepository
import app.player.ext.ioToMainObservable
import app.player.ext.ioToMainSingle
import app.player.ext.requireValue
import app.presentation.flow.BaseViewModel
import app.presentation.provider.ClickEvents
import app.presentation.provider.PositionEvents
import app.presentation.provider.RefreshEvents
import app.resource.featuring.FeaturingRepository
import io.reactivex.disposables.CompositeDisposable

internal class VideoMainViewModel(
    val playVideoSubject: PositionEvents,
    val loadVideoUseCase: FeaturingRepository,
    val eventListRequestTransformer: EventListAnalyticMapper,
    val videoEndedEvent: VideoEndedEvent,
    val shadowStateSubject: ShadowStateSubject,
    val playerStateEvent: PlayerStateEvent,
    val userInteractionSubject: ClickEvents,
    val videoContentScrollSubject: RefreshEvents,
    val videoSwipedSubject: VideoSwipedSubject,
    screensNavigator: ScreensNavigator,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
) : BaseViewModel(screensNavigator, analyticsEventListener, sendEventUseCase, networkStateSubject, connectivityMonitor) {

    /**
     * isUpdatedAdapter is true after a load or a failed load and false after selectVideo; position
     * is the index of the selected video in listVideo.
     */
    internal data class State(
        val isLoading: Boolean,
        val isUpdatedAdapter: Boolean,
        val listVideo: List<News>? = null,
        val video: News? = null,
        val position: Int = 0
    )

    @JvmField val state = MutableLiveData<State>()
    val shadowState = MutableLiveData(ShadowStateSubject.State.NONE)
    /**
     * Holds only the observe subscriptions; stopPlayback clears it so they can be added again.
     */
    val playerDisposables = CompositeDisposable()

    /**
     * The timer is built on the base class's disposables, so onCleared clears it, and
     * stopPlayback also removes it.
     */
    @JvmField val shadowStateController = ShadowTimer(disposables, shadowStateSubject)

    /**
     * Clearing the base disposables stops a pending load and the shadow timer; dispose, unlike
     * clear, also drops anything added to playerDisposables later.
     */
    override fun onCleared() {
        disposables.clear()
        playerDisposables.dispose()
    }

    fun loadVideos() {
        // The cast throws ClassCastException if featuringService is of any other type.
        val repository = loadVideoUseCase.featuringService as PapersRepository
        val videos = repository.featuringApi
            .getVideo("Approved", "Video", LIMIT_PAPERS_ITEM)
            .map { list -> list.map { repository.paperResponseTransformer.transform(it) } }
        return addDisposable(repository.executeRequest(videos)
            .ioToMainSingle()
            .doOnSubscribe { state.value = state.requireValue().copy(isLoading = true, isUpdatedAdapter = true) }
            .subscribe(
                {
                    // The first item with its video enabled, the first of listVideo, is selected;
                    // a response without one selects nothing.
                    val video = it.firstOrNull { news -> news.isVideoEnabled }
                    video?.isSelected = true
                    // Example: a response [A (disabled), B, C] gives listVideo [B, C], video B and
                    // position 0.
                    state.value = state.requireValue().copy(
                        isLoading = false,
                        listVideo = it.filter { news -> news.isVideoEnabled },
                        video = video,
                        isUpdatedAdapter = true,
                        position = 0)
                }, {
                    // On failure listVideo keeps its old value, so a list that is still null lets
                    // the next onStart try again.
                    state.value = state.requireValue().copy(isLoading = false, isUpdatedAdapter = true)
                    processThrowable(it)
                })
        )
    }

    fun selectVideo(position: Int) {
        val value = state.requireValue()
        value.listVideo?.let { listNews ->
            // An out-of-range position falls back to the first video
            val index = position.takeIf { index -> index in 0..(listNews.size - 1) } ?: 0
            val selected = listNews[index]
            // The comparison uses ==, so every item equal to the selected one is marked and all
            // others are cleared.
            listNews.forEach {
                val isSelected = it == selected
                it.isSelected = isSelected
            }
            // Example: with three videos, position 5 selects index 0 and position 2 selects index
            // 2; the state and the emitted Position both use this index.
            state.value = value.copy(
                isUpdatedAdapter = false,
                video = listNews[index],
                position = index)
            playVideoSubject.positionSubject.onNext((PositionEvents.Position(index)))
        }
    }

    /**
     * Removing the timer disposable from the composite also disposes it; clear leaves
     * playerDisposables usable for later observe calls.
     */
    fun stopPlayback() {
        shadowStateController.pausedForBuffering = false
        shadowStateController.shadowStateSubject.setState(ShadowStateSubject.State.NONE)
        shadowStateController.disposables.remove(shadowStateController.timerDisposable)
        playerDisposables.clear()
    }

    /**
     * Each observe method adds a new subscription, so calling one again before stopPlayback
     * subscribes a second consumer to the same events.
     */
    fun observePlayerState() {
        playerDisposables.add(playerStateEvent.subject
            .ioToMainObservable()
            .subscribe(PlayerActionConsumer(this)))
    }

    fun observeUserInteractions() {
        playerDisposables.add(
            userInteractionSubject.subject
                .ioToMainObservable()
                .subscribe(RestartTimerConsumer(this))
        )
    }

    fun observeVideoEnded() {
        playerDisposables.add(
            videoEndedEvent.subject
                .ioToMainObservable()
                .subscribe(NextVideoConsumer(this))
        )
    }

    fun observeContentScroll() {
        playerDisposables.add(
            videoContentScrollSubject.subject.hide()
                .ioToMainObservable()
                .subscribe(StopPlaybackConsumer(this))
        )
    }

    fun onStart() {
        // Loads only when no videos are held, so coming back to the screen keeps the current list
        // and selection.
        if (state.requireValue().listVideo.isNullOrEmpty()) loadVideos()
    }

    companion object {

        const val LIMIT_PAPERS_ITEM = 40
    }
}
