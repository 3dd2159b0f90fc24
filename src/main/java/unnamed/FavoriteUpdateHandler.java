/*
 * Handles a News item picked on the search screen through the SearchFragment's view model. Kind 0
 * passes it to openDetail. Kind 1 builds an RxJava Completable for the favourite update that runs
 * SearchResetConsumer on subscribe and SearchCompleteAction once it completes, fails or is
 * disposed. It ignores success, sends errors to SearchFailureConsumer and gives the resulting
 * Disposable to the view model.
 */
package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.model.News;
import app.search.FeaturingSearchViewModel;
import app.search.NoOpAction;
import app.search.SearchFailureConsumer;
import app.search.SearchCompleteAction;
import app.search.SearchFragment;
import app.search.SearchResetConsumer;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * fragment must be a SearchFragment. Kind 0 opens the detail screen for the news, and kind 1
 * updates its favourite flag.
 */
final public class FavoriteUpdateHandler extends Lambda<Unit>
implements Function1<News, Unit> {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * This is cast to SearchFragment on every invoke.
     */
    public final Object fragment;

    public FavoriteUpdateHandler(int kind, Object fragment) {
        super(1);

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(News p1) {
        final int kind = this.kind;
        if (kind != 0) {
            // Any kind other than 0 or 1 throws a NullPointerException.
            if (kind != 1) throw null;

            final News news = (News) p1;
            Intrinsics.checkNotNullParameter(news, "news");

            final FeaturingSearchViewModel viewModel =
                    ((SearchFragment) fragment).getViewModel();

            Intrinsics.checkNotNullParameter(news, "news");

            // updateFavorite gets the news item's current isFavorite value, read at the moment of
            // this call.
            final Completable completable =
                    PlayerExtensionsKt.ioToMainCompletable(viewModel.featuringUseCase.updateFavorite(news, news.isFavorite()))
                            .doOnSubscribe(new SearchResetConsumer(viewModel));
            // The finally action is wired to the same view model as the subscribe hook, so the two
            // pair up on that one instance.
            final SearchCompleteAction finallyAction = new SearchCompleteAction(viewModel);

            // CompletableDoFinally runs the action after completion, after an error or on dispose.
            // The subscribe uses NoOpAction for success and SearchFailureConsumer for errors.
            final Disposable subscription =
                    new CompletableDoFinally(completable, finallyAction)
                            .subscribe(
                                    NoOpAction.INSTANCE,
                                    new SearchFailureConsumer(viewModel)
                            );

            // This throws if subscribe returned null; the long string is only the message.
            Intrinsics.checkNotNullExpressionValue(subscription, "featuringUseCase.updateFavorite(news, news.isFavorite)\n            .applySchedulers()\n            .doOnSubscribe { showLoading() }\n            .doFinally { hideLoading() }\n            .subscribe(\n                {},\n                { processThrowable(it) }\n            )");

            // addDisposable receives the Disposable; apart from this call, nothing here keeps a
            // reference that could cancel the update.
            viewModel.addDisposable(subscription);
        } else {
            final News news = (News) p1;
            Intrinsics.checkNotNullParameter(news, "news");

            ((SearchFragment) fragment).getViewModel().openDetail(news);
        }
        return Unit.INSTANCE;
    }
}
