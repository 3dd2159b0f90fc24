/*
 * Drives the stories screen. It keeps the screen State and one-shot navigation events in LiveData,
 * loads story tops from the repository filtered to items with video, and loads single papers on
 * request. Page selection and reselection streams are subscribed once in init, and fragment
 * callbacks call its public methods. Shared event subjects carry update and sheet-offset signals
 * outward, and analytics go through trackEvent from BaseViewModel.
 */
package app.feature.story

import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import ru.rambler.featuring.navigation.ScreensNavigator
import h.a.a.analytics.EventListAnalyticEvent
import h.a.a.analytics.EventListAnalyticMapper
import app.media.CacheProvider
import app.media.TopType
import app.model.Compilation
import app.model.News
import app.model.NewsItem
import app.model.NewsRepository
import app.model.PaperType
import app.player.ext.applySchedulers
import app.player.ext.hasNoValue
import app.player.ext.nonNullValue
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.CountEvents
import app.presentation.provider.FloatEvents
import app.presentation.provider.IndexEvents
import app.presentation.provider.UnitEvents
import androidx.lifecycle.MutableLiveData

/**
 * Parameters declared with val stay readable as properties, which PageChangeHandler and
 * PaperShowAction use to reach eventListRequestTransformer; the other parameters only reach
 * BaseViewModel.
 */
class FeaturingViewModel(
    val featuringUseCase: NewsRepository,
    val exoPlayerCache: CacheProvider,
    val eventListRequestTransformer: EventListAnalyticMapper,
    val topsUpdateSubject: UnitEvents,
    val detailSheetOffsetChange: FloatEvents,
    pageSelectedSubject: IndexEvents,
    pageReselectedSubject: CountEvents,

    sendEventUseCase: EventSender,
    screensNavigator: ScreensNavigator,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
) : BaseViewModel(screensNavigator,
    analyticsEventListener,
    sendEventUseCase,
    networkStateSubject,
    connectivityMonitor)

{
    /**
     * Passed to setRecommendNewsState, which treats only RECOMMEND_NEWS as starting the carousel.
     */
    enum class RootFragmentState {
        TOP,
        RECOMMEND_NEWS
    }

    @JvmField val state = MutableLiveData<State>()
    @JvmField val openDetailNews = SingleEventLiveData<OpenDetailNews>()
    val openCompilation = SingleEventLiveData<OpenCompilation>()
    val openCompilationItem = SingleEventLiveData<OpenCompilationItem>()
    @JvmField val hideRecommendNewsEvent = SingleEventLiveData<Boolean>()
    val startCarouselEvent = MutableLiveData<Boolean>()

    @JvmField val scrollToTopEvent = SingleEventLiveData<Unit>()
    val carouselVisible = MutableLiveData<Boolean>()

    /**
     * Both subscriptions start once per view model and are handed to autoDispose from the base
     * class.
     */
    init {
        with(pageSelectedSubject.pageSelectedSubject) {
            applySchedulers()
                .subscribe(EmptyStateConsumer(this@FeaturingViewModel))
                .autoDispose()
        }

        with(pageReselectedSubject.pageReselectedSubject) {
            applySchedulers()
                .subscribe(ZeroCountConsumer(this@FeaturingViewModel))
                .autoDispose()
        }
    }

    /**
     * Unlike loadStoryTops, this has no subscribe or finally hooks. The isRecommended flag travels
     * with the result into NewsSelectConsumer, and failures go to DetailErrorConsumer.
     */
    fun loadNewsPaper(paperId: Int, isRecommended: Boolean) {
        featuringUseCase.loadNews(paperId)
            .applySchedulers()
            .subscribe(
                NewsSelectConsumer(this@FeaturingViewModel, isRecommended),
                DetailErrorConsumer(this@FeaturingViewModel))
            .autoDispose()
    }

    fun onStart() {
        // Both a null and an empty list trigger a load. A screen that already holds stories does
        // not reload on start. A state not set yet is seeded first, as StoriesFragment seeds it.
        if (state.hasNoValue) state.value = State(isLoading = true)
        // The seeding above means state holds a value at this point.
        state.nonNullValue.listNews.let { listNews ->
            if (listNews.isNullOrEmpty()) {
                loadStoryTops()
            }
        }
    }

    fun loadStoryTops() {
        // Items without video are dropped before any consumer sees the list, so a response made
        // only of video-less items arrives as an empty list.
        featuringUseCase.loadTops(TopType.STORY)
            .map { list -> list.filter { it.hasVideo() } }
            .applySchedulers()
            .doOnSubscribe(LoadingStartConsumer(this@FeaturingViewModel))
            .doFinally(StateResetRunnable(this@FeaturingViewModel))
            .subscribe(
                TopListConsumer(this@FeaturingViewModel),
                LoadErrorConsumer(this@FeaturingViewModel))
            .autoDispose()
    }

    fun openStoryDetail(news: News, isRecommended: Boolean) {
        openCompilation.value = OpenCompilation(news, isRecommended)
        trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("details_story")))
    }

    /**
     * TOP gives false and RECOMMEND_NEWS gives true. The value is stored rather than one-shot, so
     * a late observer still sees the last section.
     */
    fun setRecommendNewsState(newsSection: RootFragmentState) {
        val startCarousel = (newsSection == RootFragmentState.RECOMMEND_NEWS)
        startCarouselEvent.value = startCarousel
    }

    fun setCarouselVisible(visible: Boolean) {
        carouselVisible.value = visible
    }

    fun refreshRecommendedDetails() {
        // Subscribers of the shared subject are notified before the new load is subscribed.
        topsUpdateSubject.subject.onNext(Unit)
        loadStoryTops()
    }

    fun onSendExpandedEvent() {
        trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("recommend")))
    }

    fun onDetailSheetOffsetChanged(offset: Float) {
        detailSheetOffsetChange.subject.onNext(offset)
    }

    fun requestCompilation(compilation: Compilation, isRecommended: Boolean) {
        openCompilationItem.value = OpenCompilationItem(compilation, isRecommended)
    }

    /**
     * listNews defaults to null. onStart treats null and an empty list alike and loads tops in
     * both cases.
     */
    data class State(
        val isLoading: Boolean,
        val listNews: List<News>? = null
    )

    data class OpenDetailNews(
        val newsParams: NewsItem,
        val paperType: PaperType,
        val isRecommended: Boolean
    )

    data class OpenCompilation(
        val news: News,
        val isRecommended: Boolean
    )

    data class OpenCompilationItem(
        val compilation: Compilation,
        val isRecommended: Boolean
    )
}
