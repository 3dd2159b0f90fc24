/*
 * Zero-argument Kotlin function bound to a TextDetailsFragment; switchIndex 0 toggles the news
 * favorite and 1 shares it, both through the fragment's DetailsViewModel.
 */
package unnamed;

import app.model.News;
import app.details.text.DetailsViewModel;
import app.presentation.flow.ErrorConsumer;
import app.details.text.NoOpRunnable;
import app.details.text.TextDetailsFragment;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsFavoriteToggleAction extends Lambda implements Function0 {
	public final int switchIndex;
	public final Object fragment;

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			case 0: {
				DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) fragment);
				// The favorite event is sent before the null check, so it fires even when the
				// state holds no news.
				viewModel.sendDetailsEvent("favorite");
				News news = PlayerExtensionsKt.requireValue(viewModel.getState()).getNews();
				if (news != null) {
					// Passes the current isFavorite to updateFavorite, runs it through
					// ioToMainCompletable, ignores completion via NoOpRunnable and routes errors
					// to ErrorConsumer with the view model.
					Disposable disposable = PlayerExtensionsKt
							.ioToMainCompletable(viewModel.getFeaturingUseCase().updateFavorite(news, news.isFavorite()))
							.subscribe(
									NoOpRunnable.INSTANCE, new ErrorConsumer(viewModel));
					// Fails with this expression text as its message if subscribe returned null.
					Intrinsics.checkNotNullExpressionValue(disposable,
							"featuringUseCase.updateFavorite" +
									"(news, news.isFavorite)\n                .applySchedulers()\n                " +
									".subscribe(\n                    {},\n                    { processThrowable" +
									"(it)" +
									" }\n                )");
					viewModel.addDisposable(disposable);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) fragment);
				viewModel.sendDetailsEvent("share");
				News news = PlayerExtensionsKt.requireValue(viewModel.getState()).getNews();
				if (news != null) {
					String sharingUrl = news.getSharingUrl();
					if (sharingUrl != null) viewModel.getScreensNavigator().share(sharingUrl);
				}
				// Runs after the share attempt in every case; e.g. news with a null sharing URL
				// still gets the share event and hideDetails, but no share.
				viewModel.hideDetails();
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public NewsFavoriteToggleAction(int switchIndex, Object fragment) {
		super(0);
		this.switchIndex = switchIndex;
		this.fragment = fragment;
	}
}
