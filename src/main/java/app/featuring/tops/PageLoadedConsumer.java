/*
 * Appends a newly loaded page of News to FeaturedNewsPresenter's paged State. It bumps pageNumber
 * and builds a fresh PageableData holding the old items followed by the new ones. It keeps
 * lastPosition from the previous State and logs a Show event for the page's last item.
 */
package app.featuring.tops;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.flow.BaseViewModel;
import h.a.b.i.loadmore.PageableData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

public final class PageLoadedConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public PageLoadedConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        List<? extends News> list = (List) obj;
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        // The counter advances on every delivered page, even an empty one.
        featuredNewsPresenter.setPageNumber(featuredNewsPresenter.getPageNumber() + 1);
        androidx.lifecycle.MutableLiveData<FeaturedNewsPresenter.State> state = featuredNewsPresenter.state;
        FeaturedNewsPresenter.State oldState = PlayerExtensionsKt.requireValue(state);
        // Append the new page to the items already shown
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(PlayerExtensionsKt.requireValue(featuredNewsPresenter.state).getPageableData().getData());
        Intrinsics.checkNotNullExpressionValue(list, "list");
        arrayList.addAll(list);
        // The second argument is true only for a non-empty page. For example, 20 shown items plus
        // 10 new ones give 30 items and true, while an empty page keeps 20 items and passes false.
        PageableData pageableData = new PageableData(arrayList, !list.isEmpty(), false);
        News lastNews = (News) kotlin.collections.CollectionsKt.lastOrNull(list);
        int lastPosition = oldState.getLastPosition();
        Intrinsics.checkNotNullParameter(pageableData, "pageableData");
        state.setValue(new FeaturedNewsPresenter.State(pageableData, lastPosition, lastNews));
        News shownNews = (News) kotlin.collections.CollectionsKt.lastOrNull(list);
        // An empty page yields null here, so no Show event is logged.
        if (shownNews != null) {
            featuredNewsPresenter.logEvent("Show", shownNews.id, null, null);
        }
    }
}
