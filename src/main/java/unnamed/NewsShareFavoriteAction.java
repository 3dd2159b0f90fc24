/*
 * Zero-argument Kotlin function bound to a VideoDetailsFragment; switchIndex 0 toggles the
 * favorite of the state's news and 1 shares it, both through the VideoViewModel obtained from
 * getViewModel.
 */
package unnamed;

import app.model.News;
import app.feature.paper.video.VideoDetailsFragment;
import app.feature.paper.video.VideoErrorHandler;
import app.core.main.ui.details.video.VideoNoOpAction;
import app.feature.paper.video.VideoViewModel;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsShareFavoriteAction extends Lambda implements Function0 {
	public final int switchIndex;
	public final Object fragment;

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			case 0: {
				VideoViewModel viewModel = VideoDetailsFragment.getViewModel((VideoDetailsFragment) fragment);
				viewModel.sendDetailsEvent("favorite");
				// news is dereferenced with no null check, so the state must hold news or this
				// branch throws NullPointerException.
				News news = PlayerExtensionsKt.requireValue(viewModel.state).news;
				// Submits updateFavorite with the current isFavorite flag, scheduled via
				// ioToMainCompletable; completion goes to VideoNoOpAction.NO_OP and errors go to
				// VideoErrorHandler.
				Disposable disposable = PlayerExtensionsKt
						.ioToMainCompletable(viewModel.featuringUseCase.updateFavorite(news, news.isFavorite))
						.subscribe(
								VideoNoOpAction.NO_OP, new VideoErrorHandler(viewModel));
				Intrinsics.checkNotNullExpressionValue(disposable,
						"featuringUseCase.updateFavorite" +
								"(news, news.isFavorite)\n                .applySchedulers()\n                " +
								".subscribe(\n                    {},\n                    { processThrowable" +
								"(it)" +
								" }\n                )");
				// The Disposable is registered with the view model instead of being dropped after
				// subscribe.
				viewModel.addDisposable(disposable);
				return Unit.INSTANCE;
			}
			case 1: {
				VideoViewModel viewModel = VideoDetailsFragment.getViewModel((VideoDetailsFragment) fragment);
				viewModel.sendDetailsEvent("share");
				// Same precondition as above: a null news here throws before collapseMenu can run.
				News news = PlayerExtensionsKt.requireValue(viewModel.state).news;
				String sharingUrl = news.sharingUrl;
				// Sharing is skipped without a URL, but collapseMenu still runs in every case.
				if (sharingUrl != null) viewModel.screensNavigator.share(sharingUrl);
				viewModel.collapseMenu();
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public NewsShareFavoriteAction(int switchIndex, Object fragment) {
		super(0);
		this.switchIndex = switchIndex;
		this.fragment = fragment;
	}
}
