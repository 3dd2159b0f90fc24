package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.model.News;
import app.search.FeaturingSearchViewModel;
import app.search.NoOpAction;
import app.search.SearchFailureConsumer;
import app.client.feature.ui.search.SearchFinallyAction;
import app.search.SearchFragment;
import app.search.SearchResetConsumer;

/**
 * presenter must be a SearchFragment. Kind 0 opens the detail screen for the news, and kind 1
 * updates its favourite flag.
 */
final public class FavoriteUpdateHandler extends f.t.c.k
implements f.t.b.l {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object presenter;

    // Public Constructor(s)
    public FavoriteUpdateHandler(int kind, Object presenter) {
        super(1);

        this.kind = kind;
        this.presenter = presenter;
    }

    // Overriding Methods
    @Override
    public final Object a(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            final News news = (News) p1;
            f.t.c.i.e(news, "news");

            final FeaturingSearchViewModel viewModel =
                    SearchFragment.getViewModel((SearchFragment) presenter);

            f.t.c.i.e(news, "news");

            // The news' current isFavorite value is passed as it is. SearchResetConsumer is
            // attached before the finally action, and failures are routed to
            // SearchFailureConsumer.
            final n0.a.b completable =
                    PlayerExtensionsKt.ioToMainCompletable(viewModel.featuringUseCase.updateFavorite(news, news.isFavorite))
                            .d(new SearchResetConsumer(viewModel));
            final SearchFinallyAction finallyAction = new SearchFinallyAction(viewModel);

            final n0.a.s.c subscription =
                    new n0.a.u.e.a.a(completable, finallyAction)
                            .e(
                                    NoOpAction.INSTANCE,
                                    new SearchFailureConsumer(viewModel)
                            );

            f.t.c.i.d(subscription, "featuringUseCase.updateFavorite(news, news.isFavorite)\n            .applySchedulers()\n            .doOnSubscribe { showLoading() }\n            .doFinally { hideLoading() }\n            .subscribe(\n                {},\n                { processThrowable(it) }\n            )");

            // The subscription is handed to the view model, and this handler keeps no reference to
            // it.
            viewModel.addDisposable(subscription);
        } else {
            final News news = (News) p1;
            f.t.c.i.e(news, "news");

            SearchFragment.getViewModel((SearchFragment) presenter).openDetail(news);
        }
        return f.n.a;
    }
}
