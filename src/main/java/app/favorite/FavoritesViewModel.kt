/*
 * Backs the bookmarks screen: on creation it registers the user through the repository, then
 * fetches the device's favourites from the server into the item store, while a separate
 * subscription copies every list emitted by getFavorites into State.favoriteNews. The view reads
 * state for the loading flag and the list, and openDetailEvents for one-off navigation to a news
 * item. Requests set isLoading on subscribe, and loadFavorite and toggleFavoriteStatus clear it in
 * doFinally. Disposables are handed to the base class, and State is replaced by a copy rather than
 * changed in place.
 */
package app.favorite

import androidx.lifecycle.MutableLiveData
import app.player.ext.applySchedulers
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.player.ext.hasNoValue
import app.presentation.gate.SingleEventLiveData
import ru.rambler.core.data.base.BaseServerException
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import ru.rambler.core.data.base.ServerErrorType
import app.player.ext.nonNullValue
import app.presentation.flow.BaseViewModel
import app.news.data.PapersRepository
import app.model.News
import app.model.NewsRepository
import ru.rambler.featuring.navigation.ScreensNavigator
import timber.log.Timber

/**
 * Презентер экрана закладок
 */
class FavoritesViewModel(
    private val featuringUseCase: NewsRepository,
    screensNavigator: ScreensNavigator,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener
) : BaseViewModel(screensNavigator, analyticsEventListener, sendEventUseCase, networkStateSubject, connectivityMonitor) {

    /**
     * Holds isLoading and the favourites list; every update copies the previous value, which is
     * why init gives it a first State before any request starts.
     */
    val state = MutableLiveData<State>()
    val openDetailEvents = SingleEventLiveData<OpenDetailNews>()

    init {
        if (state.hasNoValue()) {
            // Starts with isLoading true and no list, so progress shows before createUser is even
            // subscribed.
            state.value = State(true)
            // loadFavorite runs only after createUser completes or fails with one of the server
            // errors below, so the first fetch follows user creation.
            val createUserDisposable = featuringUseCase.createUser()
                .applySchedulers()
                .doOnSubscribe { state.value = state.nonNullValue.copy(isLoading = true) }
                .subscribe(
                    { loadFavorite() },
                    {
                        // Only a BaseServerException typed HTTP_4xxx or HTTP_5xxx counts here; a
                        // network error or any other throwable takes the else branch.
                        val userAlreadyExists = it is BaseServerException &&
                            (it.type == ServerErrorType.HTTP_4xxx ||
                                it.type == ServerErrorType.HTTP_5xxx)
                        if (userAlreadyExists) {
                            // пользователь уже создан на сервере
                            loadFavorite()
                        } else {
                            state.value = state.nonNullValue.copy(isLoading = false)
                            processThrowable(it)
                        }
                    }
                )
            addDisposable(createUserDisposable)
            // Runs alongside user creation; each emitted list replaces favoriteNews without
            // touching isLoading, and an error is only logged, which ends this subscription.
            val observeFavoritesDisposable = featuringUseCase.getFavorites()
                .applySchedulers()
                .subscribe(
                    { items -> state.value = state.nonNullValue.copy(favoriteNews = items) },
                    { th -> Timber.wtf(th) }
                )
            addDisposable(observeFavoritesDisposable)
        }
    }

    /**
     * A null or empty list triggers loadFavorite; a non-empty one does nothing.
     */
    fun refreshIfEmpty() {
        val state = state.nonNullValue
        if (state.favoriteNews.isNullOrEmpty()) {
            loadFavorite()
        }
    }

    /**
     * Загрузить все закладки по устройству
     */
    fun loadFavorite(): Boolean {
        // Requires featuringService to be a PapersRepository, otherwise this cast throws
        // ClassCastException.
        val repository = featuringUseCase.featuringService as PapersRepository
        val deviceId = featuringUseCase.deviceInfoRepository.getDeviceId()
        // Every fetched item is marked favourite before transformation and the whole result
        // replaces the item store; ignoreElement drops the list, so the subscriber sees only
        // completion or an error.
        val favorites = repository.featuringApi
            .getFavorite(deviceId)
            .map { items ->
                items.map { item ->
                    item.isFavorite = true
                    repository.paperEntityTransformer.transform(item)
                }
            }
            .doOnSuccess { repository.itemStore.replaceAll(it) }
            .ignoreElement()
        // The loading flag is set on subscribe and cleared on success, error or disposal alike.
        val loadDisposable = repository.executeRequest(favorites)
            .applySchedulers()
            .doOnSubscribe { state.value = state.nonNullValue.copy(isLoading = true) }
            .doFinally { state.value = state.nonNullValue.copy(isLoading = false) }
            .subscribe(
                { },
                { processThrowable(it) }
            )
        return loadDisposable.addToDisposables()
    }

    fun openNewsDetail(news: News) {
        openDetailEvents.value = OpenDetailNews(news)
    }

    /**
     * The heart button: removes a favourite (or adds it back) on the server and in the local
     * database, whose change then updates the list.
     */
    fun toggleFavoriteStatus(news: News) {
        // The current isFavorite value is passed as is; success needs no handling here and errors
        // go to processThrowable.
        featuringUseCase.updateFavorite(news, news.isFavorite)
            .applySchedulers()
            .doOnSubscribe { state.value = state.nonNullValue.copy(isLoading = true) }
            .doFinally { state.value = state.nonNullValue.copy(isLoading = false) }
            .subscribe(
                {},
                { processThrowable(it) }
            )
            .addToDisposables()
    }

    /**
     * favoriteNews stays null until getFavorites first emits, and refreshIfEmpty treats that null
     * like an empty list.
     */
    data class State(
        val isLoading: Boolean,
        val favoriteNews: List<News>? = null
    )

    data class OpenDetailNews(val news: News)
}
