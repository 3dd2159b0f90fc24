/*
 * Keeps the favorites screen state in a state flow that starts as Loading and exposes it
 * read-only. The init block starts a one-shot load, subscribes to observeFavorites, whose lists
 * are cached and emitted as Content, and reloads whenever contentUpdates emits. onRetry and onHide
 * re-emit the cached list with the flag set to true or false, or fall back to reloading. All flows
 * are handed to launchFlow from the base class.
 */
package ru.rambler.media_app.presentation.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import bj.ConnectivityMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import li.FavoritesState
import m1.FavoritesUseCase
import mi.BaseViewModel
import vh.Favorite
import wh.DetailDialogUseCase
import wh.UpdateContentUseCase
import wh.UserInteractionsUseCase
import yh.AppRouter
import zh.TabsRouter

class FavoriteViewModel(
    private val favoritesUseCase: FavoritesUseCase,
    private val detailDialogUseCase: DetailDialogUseCase,
    private val updateContentUseCase: UpdateContentUseCase,
    tabsRouter: TabsRouter,
    router: AppRouter,
    userInteractionsUseCase: UserInteractionsUseCase,
    connectivityMonitor: ConnectivityMonitor,
) : BaseViewModel(router, userInteractionsUseCase, connectivityMonitor) {

    /**
     * tryEmit on a MutableStateFlow never fails, so none of the state emits below are dropped.
     */
    private val mutableState = MutableStateFlow<FavoritesState>(FavoritesState.Loading)
    val state: SharedFlow<FavoritesState> = mutableState.asSharedFlow()

    /**
     * Has no replay or buffer, so collectors only see values emitted after they subscribe.
     */
    private val mutableFavorites = MutableSharedFlow<Favorite>()
    val favorites: SharedFlow<Favorite> = mutableFavorites.asSharedFlow()

    /**
     * True when the last favorites list is empty, read again on each change of isConnected.
     */
    val isFavoritesEmpty: LiveData<Boolean> = Transformations.map(isConnected) { favoriteItems.isEmpty() }

    /**
     * Last list received from observeFavorites; it stays empty until the first emission, which
     * sends onRetry down its reload branch.
     */
    private var favoriteItems: List<Favorite> = emptyList()

    init {
        loadFavorites()
        // The empty catch swallows observation errors, so a failure ends this subscription without
        // touching the state.
        launchFlow(
            favoritesUseCase.observeFavorites()
                .flowOn(Dispatchers.IO)
                .onEach { onSuccess(it) }
                .catch { }
        )
        launchFlow(
            updateContentUseCase.contentUpdates.onEach {
                loadFavorites()
            }
        )
    }

    /**
     * onStart emits Loading before the upstream runs, and catch emits Error before passing the
     * throwable to handleError.
     */
    fun loadFavorites(): Job = launchFlow(
        favoritesUseCase.getFavorites()
            .flowOn(Dispatchers.IO)
            .onStart { mutableState.tryEmit(FavoritesState.Loading) }
            .catch {
                mutableState.tryEmit(FavoritesState.Error)
                handleError(it)
            }
    )

    /**
     * With 3 cached items it emits Content with the flag true, whatever the state. With no cache
     * it reloads only from Error or an empty Content, so a Loading state does not start a second
     * load.
     */
    override fun onRetry() {
        val state = mutableState.value
        if (favoriteItems.isNotEmpty()) {
            mutableState.tryEmit(FavoritesState.Content(favoriteItems, true))
        } else if (state is FavoritesState.Error || (state is FavoritesState.Content && state.items.isEmpty())) {
            loadFavorites()
        }
    }

    /**
     * With an empty cache the current state is left unchanged.
     */
    override fun onHide() {
        if (favoriteItems.isNotEmpty())
            mutableState.tryEmit(FavoritesState.Content(favoriteItems, false))
    }

    /**
     * The cache is written before the emit, so a collector that reacts by calling onRetry sees the
     * same list.
     */
    private fun onSuccess(favorites: List<Favorite>) {
        favoriteItems = favorites
        mutableState.tryEmit(FavoritesState.Content(favorites, false))
    }
}
