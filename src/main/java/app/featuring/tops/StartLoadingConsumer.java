/*
 * Sets FeaturedNewsPresenter's isLoadingMore to true when handed a Disposable; ResetLoadingAction
 * sets it back to false.
 */
package app.featuring.tops;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class StartLoadingConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public StartLoadingConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        // The Disposable is only cast, never kept or disposed, so the subscription is not affected
        // here.
        Disposable it = (Disposable) obj;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        featuredNewsPresenter.isLoadingMore = true;
    }
}
