/*
 * Holds the compilation screen's state and turns row clicks into one-shot open-detail events.
 * State pairs the screen's lead news with its list. openDetail reads isRecommended when it is
 * called, so the flag must be set before any click for the event to carry it.
 */
package app.news.compilation

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import app.model.News
import app.model.NewsRepository
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import ru.rambler.featuring.navigation.ScreensNavigator

class CompilationViewModel(
    val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
) : BaseViewModel(
    screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor
) {
    data class State(
        val news: News,
        val newsList: List<News>
    )

    val state = MutableLiveData<State>()

    val openDetailEvents = SingleEventLiveData<OpenDetailNews>()

    /**
     * Флаг, указывающий,
     * что раздел рекомендованных новостей.
     */
    var isRecommended: Boolean = false

    /**
     * Sets value directly rather than posting, so this must run on the main thread, as LiveData
     * requires.
     */
    fun openDetail(news: News) {
        openDetailEvents.value = OpenDetailNews(news, isRecommended)
    }

    data class OpenDetailNews(
        val news: News,
        val isRecommended: Boolean
    )
}
