/*
 * Forwards each load failure to FeaturedNewsPresenter.handleError without touching the presenter's
 * state or loading flag.
 */
package app.featuring.tops;

import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public LoadErrorConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        // A null Throwable makes this throw NullPointerException, so handleError only ever sees a
        // non-null error.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        featuredNewsPresenter.handleError(error);
    }
}
