/*
 * Watches a count for FeaturedNewsPresenter and signals hideEvent with null once that count is
 * exactly zero.
 */
package app.featuring.tops;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class EmptyStateConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public EmptyStateConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        // A null count, or any nonzero count such as 3, leaves hideEvent alone.
        if (num != null && num.intValue() == 0) {
            featuredNewsPresenter.hideEvent.setValue(null);
        }
    }
}
