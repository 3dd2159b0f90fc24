package app.featuring.tops;

import app.presentation.flow.BaseViewModel;
import app.util.i;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public LoadErrorConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter this_with = this.presenter;
        Throwable error = (Throwable) obj;
        i.e(this_with, "this$0");
        i.d(error, "it");
        // Only reports the error; state, pageNumber and isLoadingMore are left unchanged by this
        // consumer.
        BaseViewModel.handleError(this_with, error, null, 2, null);
    }
}
