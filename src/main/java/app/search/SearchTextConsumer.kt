package app.search

import app.news.data.PaperListAdapter
import app.news.data.PapersRepository
import app.news.data.FavoritePaperSaver
import app.player.ext.applySchedulers
import app.player.ext.nonNullValue
import io.reactivex.functions.Consumer

class SearchTextConsumer(private val viewModel: FeaturingSearchViewModel) : Consumer<Any> {

    override fun accept(t: Any?) {
        // t must be a CharSequence; null or any other type throws here.
        val text = (t as CharSequence).toString()
        val query = text.trim().toString()
        // A search still on its way belongs to an older query, so its late result is dropped.
        viewModel.searchDisposable?.dispose()

        // Only trimmed queries of two or more characters are searched, so "a " resets the screen
        // while "ab" searches.
        if (query.length >= 2) {
            val featuringService = viewModel.featuringUseCase.featuringService as PapersRepository
            // Favorites from the response are stored before the news are mapped
            val observable = featuringService.featuringApi
                .search(query)
                .doOnSuccess(FavoritePaperSaver(featuringService))
                .map(PaperListAdapter(featuringService))
            // The start consumer runs on subscribe; the cancel action runs after success, error or
            // disposal.
            val disposable = featuringService.executeRequest(observable)
                .applySchedulers()
                .doOnSubscribe(SearchStartConsumer(viewModel))
                .doFinally(SearchCancelAction(viewModel))
                .subscribe(SearchResultsConsumer(viewModel), SearchErrorHandler(viewModel))
            viewModel.searchDisposable = disposable
            viewModel.addDisposable(disposable)
        } else {
            // Too short queries bring the screen back to its start state
            viewModel.state.value = viewModel.state.nonNullValue.copy(
                searchNews = emptyList(),
                isShowEmptySearch = false,
                isShowStartSearch = true
            )
            viewModel.hideLoading()
        }
    }
}
