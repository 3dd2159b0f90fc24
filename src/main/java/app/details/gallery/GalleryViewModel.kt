/*
 * Holds the gallery state and one-shot events that GalleryFragment observes, and turns the visible
 * page position into the shared title. The fragment starts every load and stream on this object,
 * so a view model kept across fragment instances keeps its subscriptions and state. Analytics go
 * through the base class, with page views limited to recommended items.
 */
package app.details.gallery

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsListener
import h.a.a.analytics.EventListAnalyticEvent
import h.a.a.analytics.EventListAnalyticMapper
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import ru.rambler.featuring.navigation.ScreensNavigator
import app.analytics.EventSender
import app.player.ext.nonNullValue
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.BooleanEvents
import app.presentation.provider.FloatEvents
import app.presentation.provider.IntEvents
import app.presentation.provider.misc.TitleEvents
import app.model.NewsItem
import app.model.News
import app.model.NewsRepository

class GalleryViewModel(
    @JvmField val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    val eventListRequestTransformer: EventListAnalyticMapper,
    val networkErrorBarOffsetSubject: IntEvents,
    val titleSubject: TitleEvents,
    val detailSheetOffsetChange: FloatEvents,
    val closeClickSubject: BooleanEvents,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener,
) : BaseViewModel(
    screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor
) {
    /**
     * Stays null until the fragment's createViewModel starts loading; that null is the sign that
     * the subscriptions have not been started yet.
     */
    @JvmField val state: MutableLiveData<State> = MutableLiveData()
    @JvmField val likeSubject: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val fabSubject: SingleEventLiveData<Unit> = SingleEventLiveData()
    val networkErrorBarOffset: SingleEventLiveData<Int> = SingleEventLiveData()
    val closePage: SingleEventLiveData<Unit> = SingleEventLiveData()

    /**
     * Set from the fragment argument on every createViewModel and read only by sendRecommendEvent.
     */
    var isRecommended: Boolean = false
    /**
     * Written by both fragment scroll listeners and by onPositionChanged; read by the sheet offset
     * subscription.
     */
    var currentPagePosition = Position.MAIN

    /**
     * Clears the shared title so it does not outlive this screen, then disposes the subscriptions.
     */
    override fun onCleared() {
        titleSubject.setTitle("")
        disposables.clear()
    }

    data class State(
        val isLoading: Boolean,
        @JvmField val news: News? = null,
        @JvmField val params: NewsItem? = null,
        val isChangedContent: Boolean = false
    )

    enum class Position {
        MAIN,
        IMAGE,
        SEE_ALSO
    }

    fun emitClose() {
        fabSubject.setValue(null)
    }

    /**
     * Only IMAGE shows a title, the current news title or empty when none is loaded; MAIN and
     * SEE_ALSO clear it.
     */
    fun onPositionChanged(position: Position) {
        currentPagePosition = position

        when (position) {
            Position.MAIN -> titleSubject.setTitle("")
            Position.IMAGE -> titleSubject.setTitle(state.nonNullValue.news?.title ?: "")
            Position.SEE_ALSO -> titleSubject.setTitle("")
        }
    }

    fun sendDetailsEvent(details: String?) {
        trackEvent(
            eventListRequestTransformer.toAnalyticsEvent(
                EventListAnalyticEvent(
                    eventName = "details",
                    socialAction = details
                )
            )
        )
    }

    /**
     * Passes the item's paperId, showId and rcmId, each null when params is null.
     */
    fun sendRecommendEvent(event: String, params: NewsItem?) {
        if (isRecommended) logEvent(event, params?.paperId, params?.showId, params?.rcmId)
    }
}
