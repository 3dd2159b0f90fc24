package app.featuring.tops;

import app.model.News;
import h.a.b.i.loadmore.PageableData;
import app.util.i;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class ItemsLoadedConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public ItemsLoadedConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter this_with = this.presenter;
        List<? extends News> list = (List) obj;
        i.e(this_with, "this$0");
        i0.o.r<FeaturedNewsPresenter.State> state = this_with.state;
        i.d(list, "it");
        // Replaces all earlier pages with this list and sets lastPosition to its size, so 15 items
        // give 15. The second argument is always true.
        state.i(new FeaturedNewsPresenter.State(new PageableData(list, true, false, 4), list.size(), (News) f.p.h_2.z(list)));
    }
}
