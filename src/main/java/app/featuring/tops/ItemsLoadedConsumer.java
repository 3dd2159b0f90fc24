/*
 * Replaces FeaturedNewsPresenter's State with one built from a freshly loaded first list of News,
 * dropping whatever State held before.
 */
package app.featuring.tops;

import app.model.News;
import h.a.b.i.loadmore.PageableData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class ItemsLoadedConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public ItemsLoadedConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        List<? extends News> list = (List) obj;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        androidx.lifecycle.MutableLiveData<FeaturedNewsPresenter.State> state = featuredNewsPresenter.state;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The count is list.size() and the last item is lastOrNull. For example, 5 items give 5
        // and the fifth item, while an empty list gives 0 and null.
        state.setValue(new FeaturedNewsPresenter.State(new PageableData(list, true, false), list.size(), (News) kotlin.collections.CollectionsKt.lastOrNull(list)));
    }
}
