/*
 * Zero-argument Kotlin function bound to a GalleryFragment; branch 0 toggles the current news
 * favorite and branch 1 shares it and closes, both working on the GalleryViewModel from
 * viewModelOf.
 */
package unnamed;

import app.model.News;
import app.details.gallery.GalleryFragment;
import app.details.gallery.NoOpRunnable;
import app.details.gallery.GalleryViewModel;
import app.details.gallery.ShowErrorConsumer;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsToggleAction extends Lambda implements Function0 {
	public final int switchIndex;
	public final Object fragment;

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			case 0: {
				GalleryViewModel viewModel = GalleryFragment.viewModelOf((GalleryFragment) fragment);
				// Sent before the null check, so a state without news still records the favorite
				// event.
				viewModel.sendDetailsEvent("favorite");
				News news = PlayerExtensionsKt.requireValue(viewModel.state).news;
				if (news != null) {
					// Calls updateFavorite with news.isFavorite(), schedules it via
					// ioToMainCompletable, and subscribes with a no-op completion and
					// ShowErrorConsumer for errors.
					Disposable disposable = PlayerExtensionsKt
							.ioToMainCompletable(viewModel.featuringUseCase.updateFavorite(news, news.isFavorite()))
							.subscribe(NoOpRunnable.INSTANCE,
									new ShowErrorConsumer(viewModel));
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
				GalleryViewModel viewModel = GalleryFragment.viewModelOf((GalleryFragment) fragment);
				News news = PlayerExtensionsKt.requireValue(viewModel.state).news;
				// Unlike the favorite branch, everything here needs non-null news: with none, no
				// share event is sent and emitClose is skipped. With news but a null URL, the
				// event and emitClose still run.
				if (news != null) {
					viewModel.sendDetailsEvent("share");
					String sharingUrl = news.getSharingUrl();
					if (sharingUrl != null) viewModel.getScreensNavigator().share(sharingUrl);
					viewModel.emitClose();
				}
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public NewsToggleAction(int switchIndex, Object fragment) {
		super(0);
		this.switchIndex = switchIndex;
		this.fragment = fragment;
	}
}
