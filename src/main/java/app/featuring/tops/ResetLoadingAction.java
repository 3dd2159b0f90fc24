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
        FeaturedNewsPresenter this_with = this.presenter;
        Intrinsics.checkNotNullParameter(this_with, "this$0");
        // Undoes StartLoadingConsumer, which sets this flag to true when the load is subscribed.
        this_with.isLoadingMore = false;
    }
}
