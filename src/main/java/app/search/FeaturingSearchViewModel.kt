/*
 * Holds the search screen's state and one-shot events on top of BaseViewModel. Construction seeds
 * a default State, forwards title updates into changeTitleState, and keeps the isFavorite flags of
 * the shown results in line with the repository's favorites stream. Loading flags and detail
 * navigation are changed through small methods that copy the state or emit on the event fields.
 * Both init subscriptions are registered with addToDisposables.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.model.News
import app.model.NewsRepository
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import app.player.ext.applySchedulers
import app.player.ext.hasNoValue
import app.player.ext.nonNullValue
import app.player.ext.repeat
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.BooleanEvents
import app.presentation.provider.misc.TitleEvents
import io.reactivex.disposables.Disposable
import ru.rambler.featuring.navigation.ScreensNavigator
import timber.log.Timber

class FeaturingSearchViewModel(
    @JvmField val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener,
    titleSubject: TitleEvents,
    val closeClickSubject: BooleanEvents
) : BaseViewModel(
    screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor
) {
    /**
     * The default State is the start-search screen: not loading, no results and no empty-search
     * notice.
     */
    data class State(
        val isLoading: Boolean = false,
        val searchNews: List<News> = emptyList(),
        val isShowEmptySearch: Boolean = false,
        val isShowStartSearch: Boolean = true,
    )

    @JvmField val state = MutableLiveData<State>()

    /**
     * Each tapped result is emitted here wrapped in OpenDetailNews.
     */
    val openDetailNewsEvents = SingleEventLiveData<OpenDetailNews>()

    val changeTitleState = SingleEventLiveData<String>()

    /** The latest query's search; the next query disposes it. */
    var searchDisposable: Disposable? = null

    init {
        // A default State is written only when none is set, so later code can read
        // state.nonNullValue.
        if (state.hasNoValue()) {
            state.value = State()
        }
        titleSubject.titles
            .applySchedulers()
            .subscribe { changeTitleState.value = it }
            .addToDisposables()
        // Each favorites emission rewrites isFavorite on the News objects already in the current
        // results, matched by paperId. For example, results with paperIds 1 and 2 against
        // favorites holding paperId 2 flagged true end with 1 false and 2 true.
        featuringUseCase.getFavorites()
            .applySchedulers()
            .subscribe(
                { favoritesNews ->
                    state.nonNullValue.searchNews.forEach { searchNews ->
                        val news = favoritesNews.firstOrNull { it.paperId == searchNews.paperId }
                        // A missing match and a match whose isFavorite is false both give false.
                        searchNews.isFavorite = news?.isFavorite == true
                    }

                    // The News objects were changed in place and State was not copied, so
                    // state.repeat() is called afterwards.
                    state.repeat()
                },
                { th -> Timber.wtf(th) }
            )
            .addToDisposables()
    }

    /**
     * The debounced text of the search field: SearchTextConsumer searches a query of two or more
     * characters and brings anything shorter back to the start state.
     */
    fun updateSearchState(query: String, force: Boolean) = SearchTextConsumer(this).accept(query)

    fun openDetail(news: News) {
        openDetailNewsEvents.setValue(OpenDetailNews(news))
    }

    data class OpenDetailNews(val news: News)

    /**
     * Both loading setters copy the current State and change only isLoading, keeping the results
     * and placeholder flags.
     */
    fun hideLoading() {
        state.value = state.nonNullValue.copy(isLoading = false)
    }

    fun showLoading() {
        state.value = state.nonNullValue.copy(isLoading = true)
    }
}
