/*
 * Drives a news feed made of top stories followed by recommendations. loadTops fetches the first
 * list and loadNextPage requests further recommendation pages; results reach the view through the
 * state LiveData and the single-shot events. Positions at or above RECOMMEND_START_INDEX count as
 * recommendations for both analytics and detail events, so one constant splits the list in two.
 * The isLoadingMore flag is shared by paging and refresh and keeps page requests from overlapping.
 */
package app.featuring.tops

import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.analytics.events.Tier
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import h.a.a.analytics.EventListAnalyticEvent
import h.a.a.analytics.EventListAnalyticMapper
import ru.rambler.featuring.navigation.ScreensNavigator
import app.media.ContentKind
import app.model.Compilation
import app.model.News
import app.model.NewsRepository
import app.news.data.PapersRepository
import app.news.data.RecommendListMapper
import app.player.ext.hasNoValue
import app.player.ext.ioToMainObservable
import app.player.ext.ioToMainSingle
import app.player.ext.requireValue
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import h.a.b.i.loadmore.PageableData
import app.presentation.provider.CountEvents
import app.presentation.provider.UnitEvents
import androidx.lifecycle.MutableLiveData

class FeaturedNewsPresenter(
    private val featuringUseCase: NewsRepository,
    val eventListRequestTransformer: EventListAnalyticMapper,
    topsUpdateSubject: UnitEvents,
    sendEventUseCase: EventSender,
    reselectedSubject: CountEvents,
    screensNavigator: ScreensNavigator,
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
    companion object {
        /**
         * Boundary between main items and recommendations: positions 0 to 14 are main, 15 and up
         * are recommended.
         */
        private const val RECOMMEND_START_INDEX: Int = 15
    }

    @JvmField val state = MutableLiveData<State>()
    val loadingEvent = SingleEventLiveData<Boolean>()
    val detailNewsEvent = SingleEventLiveData<DetailNews>()
    val compilationEvent = SingleEventLiveData<DetailCompilationItem>()
    @JvmField val hideEvent = SingleEventLiveData<Unit>()
    val detailCompilationEvent = SingleEventLiveData<DetailCompilation>()

    var pageNumber: Int = 1
    var isFirstPageLoaded: Boolean = true
    /**
     * True from subscription until the page request ends, by success or error, so loadNextPage
     * starts no second request meanwhile.
     */
    var isLoadingMore = false
    var isActive = false

    init {
        // Loading and both subscriptions happen only while state holds no value.
        if (state.hasNoValue()) {
            loadTops()

            // Reselect counts are delivered on the main thread to EmptyStateConsumer;
            // addDisposable ties the subscription to the view model.
            reselectedSubject
                .subject
                .ioToMainObservable()
                .subscribe(EmptyStateConsumer(this))
                .let(::addDisposable)

            // No scheduler switch is applied, so update signals are handled on the thread the
            // subject emits on; hide() keeps the subject itself out of the consumer's reach.
            topsUpdateSubject
                .subject
                .hide()
                .subscribe(TopsReloadConsumer(this))
                .let(::addDisposable)
        }
    }

    /**
     * With items already shown, refresh asks for the next recommendation page; with no state or an
     * empty list it reloads the tops.
     */
    fun refresh() {
        if (state.value?.pageableData?.data?.isNotEmpty() == true) {
            loadNextPage()
        } else {
            loadTops()
        }
    }

    /**
     * AvailableItemsFilter runs on the loaded list before ItemsLoadedConsumer gets it; failures go
     * to LoadErrorConsumer.
     */
    fun loadTops() {
        featuringUseCase
            .loadTops(ContentKind.COMMON)
            .map(AvailableItemsFilter())
            .ioToMainSingle()
            .subscribe(ItemsLoadedConsumer(this), LoadErrorConsumer(this))
            .let(::addDisposable)
    }

    fun isRecommendedIndex(index: Int) = index >= RECOMMEND_START_INDEX

    fun loadNextPage() {
        // requireValue means state must be set before paging. A request starts only when more data
        // is reported and none is in flight; the error flag is cleared first so a retry starts
        // clean.
        if (state.requireValue().pageableData.hasMoreData && !isLoadingMore) {
            state.requireValue().pageableData.isErrorLoadMore = false
            // The cast throws ClassCastException if featuringService is any other type.
            val papersRepository = featuringUseCase.featuringService as PapersRepository
            // Asks for 40 items of page pageNumber, maps them with RecommendListMapper, runs the
            // call through executeRequest and keeps the items VisibleItemsFilter lets through.
            papersRepository
                .featuringApi
                .getRecommend(40, pageNumber)
                .map(RecommendListMapper(papersRepository))
                .run { papersRepository.executeRequest(this) }
                .map(VisibleItemsFilter())
                .ioToMainSingle()
                .doOnSubscribe { isLoadingMore = true }
                .doFinally { isLoadingMore = false }
                .subscribe(
                    PageLoadedConsumer(this),
                    PagingErrorConsumer(this)
                )
                .let(::addDisposable)
        }
    }

    fun trackScroll(index: Int) {
        if (index >= RECOMMEND_START_INDEX) {
            // Recommendation positions count from 1 at the boundary: index 15 logs "1", index 20
            // logs "6". Main positions are index + 1, so index 0 logs "1".
            logEvent("scroll", "recommend", (index + 1 - RECOMMEND_START_INDEX).toString(), Tier.SECONDARY)
        } else {
            logEvent("scroll", "main", (index + 1).toString(), Tier.SECONDARY)
        }
    }

    fun onNewsClick(news: News) {
        // indexOf returns -1 when the item is absent, which counts as not recommended and is not
        // logged as a click.
        val index = state.requireValue().pageableData.data.indexOf(news)
        detailCompilationEvent.value = DetailCompilation(news, isRecommendedIndex(index))
        trackClick(news.id, index)
    }

    fun trackMainShow(index: Int) {
        if (index < RECOMMEND_START_INDEX) {
            // Only main positions are reported, with a 1-based position.
            EventListAnalyticEvent(
                eventName = "main",
                itemPosition = index + 1
            ).run { eventListRequestTransformer.toAnalyticsEvent(this) }.also(::trackEvent)
        }
    }

    fun trackClick(idPaper: Int, index: Int) {
        if (index >= RECOMMEND_START_INDEX) {
            logEvent("Click", idPaper)
        }
    }

    fun trackRecommendShow(index: Int) {
        // Recommendation shows are sent without a position, once per call.
        if (index >= RECOMMEND_START_INDEX) {
            EventListAnalyticEvent(eventName = "recommend_paper_show")
                .run { eventListRequestTransformer.toAnalyticsEvent(this) }
                .also(::trackEvent)
        }
    }

    data class State(
        val pageableData: PageableData<News>,
        val lastPosition: Int,
        val lastNews: News?
    ) {
        /**
         * Lets views read the same boundary the presenter uses.
         */
        val recommendStartIndex: Int get() = RECOMMEND_START_INDEX
    }

    data class DetailNews(val news: News, val isRecommended: Boolean)

    data class DetailCompilationItem(val compilation: Compilation, val isRecommended: Boolean)

    data class DetailCompilation(val news: News, val isRecommended: Boolean)


}
