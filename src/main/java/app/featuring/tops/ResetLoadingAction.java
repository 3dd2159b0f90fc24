/*
 * Action that clears FeaturedNewsPresenter's isLoadingMore flag when run. It is the counterpart of
 * StartLoadingConsumer, which sets the flag to true.
 */
package app.featuring.tops;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class ResetLoadingAction implements Action {
    public final FeaturedNewsPresenter presenter;

    public ResetLoadingAction(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void run() {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        // Nothing else in the presenter's state changes here.
        featuredNewsPresenter.isLoadingMore = false;
    }
}
