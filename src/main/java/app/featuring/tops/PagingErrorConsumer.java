package app.featuring.tops;

import app.presentation.flow.BaseViewModel;
import app.util.i;
import io.reactivex.functions.Consumer;

public final class PagingErrorConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public PagingErrorConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter this_with = this.presenter;
        Throwable error = (Throwable) obj;
        i.e(this_with, "this$0");
        i.d(error, "it");
        // Reports the failed page only. pageNumber and the items already shown stay as they were.
        BaseViewModel.handleError(this_with, error, null, 2, null);
    }
}
