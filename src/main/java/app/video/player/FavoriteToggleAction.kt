/*
 * Reports a "favorite" details event, then passes the current news and its isFavorite flag to
 * updateFavorite, sending errors to PlayerErrorConsumer.
 */
package app.video.player

import app.player.ext.ioToMainCompletable
import app.player.ext.requireValue

internal class FavoriteToggleAction(
    private val fragment: VideoInfoFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModelOf()
        viewModel.openDetails("favorite")
        val news = viewModel.stateSubject.requireValue().news
        // The subscription goes into the view model's disposables, so it ends with them.
        viewModel.addDisposable(viewModel.featuringUseCase.updateFavorite(news, news.isFavorite)
            .ioToMainCompletable()
            .subscribe(EmptyRunnable.INSTANCE, PlayerErrorConsumer(viewModel)))
    }
}
