/*
 * Drives a search screen. Query text with a page number is debounced and searched off the main
 * thread, and the returned items replace a shared results list, which is then published as a
 * SearchState. Each favorites emission republishes the current results without animation. onShow
 * and onHide republish the results with and without animation. Search failures reset the state to
 * Initial.
 */
package ru.rambler.media_app.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import connectivity.ConnectivityMonitor

import core.BaseViewModel

import dialogs.DetailCloseEvent

import entities.MediaItem

import favorites.FavoritesUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import navigation.Router

import searching.SearchUseCase

import searchstate.SearchState

import usecases.DetailDialogUseCase
import usecases.MainHeaderUseCase
import usecases.UpperDialogDetailCloseUseCase
import usecases.UserInteractionsUseCase

import util.replayEventFlow
import util.singleEventFlow

class SearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val detailDialogUseCase: DetailDialogUseCase,
    private val mainHeaderUseCase: MainHeaderUseCase,
    router: Router,
    upperDialogDetailCloseUseCase: UpperDialogDetailCloseUseCase,
    userInteractionsUseCase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor
) : BaseViewModel(
    router = router,
    userInteractionsUseCase = userInteractionsUseCase,
    connectivityMonitor = connectivityMonitor
) {

    /**
     * Mutated in place and passed as the same instance into every SearchState.Results, so a
     * published state reflects later clears and additions to this list.
     */
    val results: MutableList<MediaItem> = mutableListOf()

    private val queryInput = singleEventFlow<MediaItem>()
    val queryState = queryInput.asSharedFlow()

    /**
     * Starts at Initial, so collectors get a value before any search has run.
     */
    private val dialogInput = MutableStateFlow<SearchState>(SearchState.Initial)
    val dialogState = dialogInput.asStateFlow()

    val upperDialogDetailClose: SharedFlow<DetailCloseEvent> = upperDialogDetailCloseUseCase.closeEvents

    val isConnected: LiveData<Boolean> = Transformations.map(connectionState) { it.getContentIfNotHandled() }

    private val queryTextInput = replayEventFlow<Pair<String, Int>>()

    var query: String? = null

    var isSearchActive: Boolean = false

    var isLastQueryEmpty: Boolean = false

    var page: Int = 1

    init {
        launchFlow(
            favoritesUseCase.getFavorites()
                .flowOn(Dispatchers.IO)
                .onEach {
                    // An empty list leaves the state alone, so a favorites change before the first
                    // successful search does not replace Initial.
                    if (results.isNotEmpty()) {
                        dialogInput.value = SearchState.Results(results, animated = false)
                    }
                }
                .catch { }
        )

        // Debounce example: texts "a", "ab" and "abc" emitted less than 400 ms apart yield only
        // ("abc", page). transformLatest then cancels a search still running when a newer query
        // passes the debounce.
        launchFlow(
            queryTextInput
                .debounce(400L)
                .onEach { (text, page) ->
                    query = text
                    // `this` is required because the lambda's destructured page shadows the
                    // property.
                    this.page = page
                }
                .transformLatest { (text, page) ->
                    // A failed search resets the screen to Initial; later queries are still searched.
                    emitAll(flow { emit(searchUseCase.search(text, page)) }.catch { dialogInput.value = SearchState.Initial })
                }
                .flowOn(Dispatchers.IO)
                .onEach { items ->
                    results.clear()
                    results.addAll(items)
                    // True after a search that returned nothing. results is then empty, so onShow
                    // and onHide publish nothing.
                    isLastQueryEmpty = items.isEmpty()
                    dialogInput.value = SearchState.Results(results, animated = false)
                }
                .catch {
                    // Any other failure resets the screen to Initial. The catch also completes
                    // this collection.
                    dialogInput.value = SearchState.Initial
                }
        )
    }

    /**
     * Non-suspending emit, so it can be called straight from UI callbacks. The page defaults to 1
     * for a fresh query.
     */
    fun onQueryChanged(text: String, page: Int = 1) {
        queryTextInput.tryEmit(text to page)
    }

    /**
     * Same list as onHide but animated. Nothing is published while results is empty.
     */
    override fun onShow() {
        if (results.isNotEmpty()) {
            dialogInput.value =
                SearchState.Results(results, animated = true)
        }
    }

    override fun onHide() {
        if (results.isNotEmpty()) {
            dialogInput.value =
                SearchState.Results(results, animated = false)
        }
    }

}
