/*
 * A one-argument function object for the favorites screen; switchIndex picks its behaviour at
 * construction, and owner must be a FavoriteFragment. Both branches take a News item, reject null
 * through checkNotNullParameter and reach the fragment's FavoritesViewModel through
 * provideViewModel. Index 1 builds the favorite update with hooks that show and hide loading,
 * subscribes to it and hands the Disposable to the view model.
 */
package unnamed;

import app.model.News;
import app.favorite.ErrorLogConsumer;
import app.favorite.FavoriteFragment;
import app.favorite.FavoritesViewModel;
import app.favorite.HideLoadingAction;
import app.favorite.IdleAction;
import app.favorite.ShowLoadingStateConsumer;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteNewsAction extends Lambda implements Function1 {
	/**
	 * Picks the branch in invoke and never changes after construction.
	 */
	public final int switchIndex;
	/**
	 * owner is stored as Object and cast on every call, so an owner that is not a FavoriteFragment
	 * fails with ClassCastException only when invoke runs.
	 */
	public final Object owner;

	@Override
	public final Object invoke(Object obj) {
		switch (this.switchIndex) {
			// Index 0 opens the detail screen; index 1 toggles favorite with a loading state.
			case 0: {
				News news = (News) obj;
				Intrinsics.checkNotNullParameter(news, "news");
				((FavoritesViewModel) ((FavoriteFragment) owner).provideViewModel()).openNewsDetail(news);
				return Unit.INSTANCE;
			}
			// updateFavorite receives the item together with its current isFavorite flag.
			case 1: {
				News news = (News) obj;
				Intrinsics.checkNotNullParameter(news, "news");
				FavoritesViewModel favoritesViewModel = (FavoritesViewModel) ((FavoriteFragment) owner).provideViewModel();
				Intrinsics.checkNotNullParameter(news, "news");
				// The loading state is shown when the subscription starts.
				Completable updateCompletable = PlayerExtensionsKt
						.ioToMainCompletable(favoritesViewModel.featuringUseCase.updateFavorite(news, news.isFavorite))
						.doOnSubscribe(
								new ShowLoadingStateConsumer(favoritesViewModel));
				// Wrapped with doFinally, so loading is hidden after completion, error or disposal
				// alike.
				HideLoadingAction hideLoading = new HideLoadingAction(favoritesViewModel);
				// Subscribing here starts the update at once. Completion goes to IdleAction and
				// any error goes to an ErrorLogConsumer built on the same view model, so a failed
				// update is not thrown back to the caller of invoke.
				Disposable disposable = new CompletableDoFinally(updateCompletable,
						hideLoading).subscribe(
								IdleAction.INSTANCE, new ErrorLogConsumer(favoritesViewModel));
				// The long string is only the message used if subscribe returned null.
				Intrinsics.checkNotNullExpressionValue(disposable,
						"featuringUseCase.updateFavorite" +
								"(news, news.isFavorite)\n            .applySchedulers()\n            " +
								".doOnSubscribe { state.value = state.nonNullValue.copy(isLoading = true) }" +
								"\n            .doFinally { state.value = state.nonNullValue.copy" +
								"(isLoading" +
								" = false) }\n            .subscribe(\n                {},\n                " +
								"{ processThrowable(it) }\n            )");
				// Registers the subscription with the view model.
				favoritesViewModel.addDisposable(disposable);
				return Unit.INSTANCE;
			}
		}
		// Any other index throws NullPointerException.
		throw null;
	}

	public FavoriteNewsAction(int switchIndex, Object owner) {
		// super(1) records the arity of one that Lambda reports.
		super(1);
		this.switchIndex = switchIndex;
		this.owner = owner;
	}
}
