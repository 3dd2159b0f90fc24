/*
 * Holds the state and one-shot events of a news details screen and sends its analytics.
 * Navigation, event sending, network state and connectivity dependencies go to BaseViewModel. The
 * NewsRepository and the title, close and error-bar offset sources stay as public fields for
 * callers. Screen data lives in state as a State value, while dismissal, likes, counters,
 * scrolling and page closing go out through SingleEventLiveData fields. Recommendation analytics
 * depend on isRecommended, which callers set before calling sendRecommendEvent.
 */
package app.details.text

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.BooleanEvents
import app.presentation.provider.IntEvents
import app.presentation.provider.misc.TitleEvents
import h.a.a.analytics.EventListAnalyticEvent
import h.a.a.analytics.EventListAnalyticMapper
import app.model.NewsItem
import app.model.News
import app.model.NewsRepository
import ru.rambler.featuring.navigation.ScreensNavigator

class DetailsViewModel(
    val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    val titleSubject: TitleEvents,
    val closeClickSubject: BooleanEvents,
    val eventListRequestTransformer: EventListAnalyticMapper,
    val networkErrorBarOffsetSubject: IntEvents,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener,
) : BaseViewModel(
    screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor,
) {

    /**
     * Gates sendRecommendEvent. While this is false, recommendation data is never sent.
     */
    var isRecommended = false
    val state = MutableLiveData<State>()
    val scrollToTopEvent = SingleEventLiveData<Unit>()
    /**
     * The SingleEventLiveData fields carry one-shot signals. state keeps the latest State
     * for each new observer.
     */
    val likeSubject = SingleEventLiveData<Boolean>()
    val dismissEvent = SingleEventLiveData<Unit>()
    val counterSubject = SingleEventLiveData<Int>()

    /**
     * isLoading has no default, so every construction must pass it; news and params stay null and
     * isChangedContent false unless given.
     */
    data class State(
        val isLoading: Boolean,
        val news: News? = null,
        val params: NewsItem? = null,
        val isChangedContent: Boolean = false
    )

    /**
     * With a Unit payload there is nothing to carry, so assigning null is itself the dismiss
     * signal.
     */
    fun hideDetails() {
        dismissEvent.value = null
    }

    /**
     * The screen label is fixed to "details". Only the social action varies between calls.
     */
    fun sendDetailsEvent(details: String) {
        val eventListEvent = EventListAnalyticEvent(
            "details", socialAction = details
        )
        trackEvent(eventListRequestTransformer.toAnalyticsEvent(eventListEvent))
    }

    /**
     * A null details still sends when isRecommended is true, with paperId, showId and rcmId all
     * passed as null to sendEventRequest.
     */
    fun sendRecommendEvent(rcmType: String, details: NewsItem?) {
        if (isRecommended) {
            sendEventRequest(rcmType, details?.paperId, details?.showId, details?.rcmId)
        }
    }

    val closePage = SingleEventLiveData<Unit>()
    val networkErrorBarOffset = SingleEventLiveData<Int>()
}
