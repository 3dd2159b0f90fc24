/*
 * Runs a paged feed of papers. A first load puts the common top list into the LiveData state, and
 * later pages from the general list are appended to it. refresh chooses between these two paths,
 * and a stories update starts a new first load. The page counter and the in-flight flag are shared
 * by the load methods, so pages are requested in order and one at a time. Clicks and impressions
 * are split by list index into main and recommendation positions.
 */
package ru.rambler.media_app.presentation.recommends

import action.PaperAction

import analytics.Analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import connectivity.ConnectivityMonitor

import event.AnalyticsEvent

import extensions.hasNoValue
import extensions.requireValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

import model.Paper

import navigation.Router

import paging.Pageable

import ru.rambler.media_app.data.source.local.model.TopType

import scroll.ScrollProgressListener

import usecase.AnalyticsUseCase
import usecase.MainHeaderUseCase
import usecase.PapersUseCase
import usecase.StoriesUseCase
import usecase.UserInteractionsUseCase

class RecommendsViewModel(
    private val papersUseCase: PapersUseCase,
    private val analytics: Analytics,
    private val analyticsUseCase: AnalyticsUseCase,
    storiesUseCase: StoriesUseCase,
    mainHeaderUseCase: MainHeaderUseCase,
    router: Router,
    userInteractionsUseCase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor
) : BaseViewModel(router, userInteractionsUseCase, connectivityMonitor) {

    /**
     * lastPosition is the size of the first-loaded list and stays the same through later pages.
     * lastNews is the last item of the most recent emission.
     */
    data class State(
        val pageableData: Pageable<Paper>,
        val lastPosition: Int,
        val lastNews: Paper?,
    )

    /**
     * With replay 1, a collector that subscribes late still gets the latest scroll progress.
     */
    val scrollProgress = MutableSharedFlow<Float>(
        replay = 1
    )
    val scrollProgressState = scrollProgress.asSharedFlow()

    /**
     * The buffer of one lets tryEmit from a click succeed without suspending.
     */
    val currentPaper = MutableSharedFlow<PaperAction>(extraBufferCapacity = 1)
    val currentPaperState = currentPaper.asSharedFlow()

    // Only passes on the header returning to position 0
    val headerPosition = mainHeaderUseCase.position
        .filter { it == 0 }
        .shareIn(
            viewModelScope, SharingStarted.Lazily,
            0
        )

    val state = MutableLiveData<State>()
    /**
     * Reset to 1 by each first load and incremented after every page received.
     */
    private var page = 1
    private var hasMore: Boolean = true
    private var isLoadingMore: Boolean = false

    val scrollListener = ScrollProgressListener(15) { progress ->
        scrollProgress.tryEmit(progress)
    }

    /**
     * Each later emission of the stories update flow reloads the first list from scratch.
     */
    init {
        if (state.hasNoValue()) {

            firstLoad()


            storiesUseCase.updatePaper
                .onEach {
                    firstLoad()
                }
                .launchIn()
        }
    }

    override fun refresh() {

        when {
            // This check covers both a missing state and an empty list, so loadMore is reached
            // only once items exist.
            state.value?.pageableData?.items.isNullOrEmpty() -> {
                firstLoad()
            }
            else -> {
                loadMore()
            }
        }
    }

    fun firstLoad(): Job {

        return papersUseCase.getTop(TopType.COMMON)
            .flowOn(Dispatchers.Default)
            .onEach { paperList ->
                // A reload starts the paging over.
                page = 1
                // The first list is marked as having more, so loadMore may follow.
                state.value = State(
                    Pageable(paperList, true),
                    paperList.size, paperList.lastOrNull()
                )
            }
            .catch { e ->
                handleError(e)
            }
            .launchIn()


    }

    fun loadMore() {
        // Returns early when the last page came back empty or a request is still running.
        if (!state.requireValue().pageableData.hasMore || isLoadingMore) {
            return
        }

        // Changes the current Pageable in place.
        state.requireValue().pageableData.isInitial = false

        papersUseCase.getAll(page)
            .flowOn(Dispatchers.Default)
            .onStart {
                isLoadingMore = true
            }
            .onCompletion {
                isLoadingMore = false
            }
            .onEach { itemList ->
                page++

                val oldState = state.requireValue()

                // An empty page sets hasMore to false, which ends paging at the guard above.
                val pageableData =
                    Pageable(
                        state.requireValue().pageableData.items.toMutableList()
                            .apply {
                                addAll(itemList)
                            },
                        itemList.isNotEmpty()
                    )

                // lastNews becomes null when the page is empty.
                state.value = State(
                    pageableData,
                    oldState.lastPosition,
                    itemList.lastOrNull()
                )
            }
            .catch { error ->
                handleError(error)
            }
            .launchIn()


    }

    fun onPaperClick(paper: Paper) {
        val position = state.requireValue().pageableData.items.indexOf(paper)

        currentPaper.tryEmit(PaperAction.Open(paper, isRecommendPosition(position)))

        trackMainShow(position)

    }

    fun trackRecommendShow(position: Int) {
        if (isRecommendPosition(position))
            // Positions are counted from 1 within the recommendation block, for example list index
            // 15 is sent as 1.
            analytics.tracker.track(
                AnalyticsEvent("recommend_paper_show", position = position - ITEMS_UNTIL_BLOCK + 1)
            )

    }

    fun trackMainShow(position: Int) {
        if (isRecommendPosition(position).not())
            // List index 0 is sent as position 1.
            analytics.tracker.track(
                AnalyticsEvent("main_paper_show", position = position + 1)
            )

    }

    fun isRecommendPosition(position: Int): Boolean {
        // Indexes 0 to 14 are main items, and index 15 and above belong to the recommendation
        // block.
        return position >= ITEMS_UNTIL_BLOCK
    }

    companion object {
        private const val ITEMS_UNTIL_BLOCK = 15
    }
}
