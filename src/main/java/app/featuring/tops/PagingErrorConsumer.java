package app.featuring.tops;

import app.player.ext.PlayerExtensionsKt;
import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PagingErrorConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public PagingErrorConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // Marks the failed page, so the load-more row shows its retry button, and reports it.
        // pageNumber and the items already shown stay as they were.
        PlayerExtensionsKt.requireValue(featuredNewsPresenter.state).getPageableData().setErrorLoadMore(true);
        PlayerExtensionsKt.refreshLiveData(featuredNewsPresenter.state);
        featuredNewsPresenter.handleError(error);
    }
}
