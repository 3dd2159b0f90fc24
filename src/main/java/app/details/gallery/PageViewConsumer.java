/*
 * Stores loaded news with its request params as the finished gallery state, then reports a page
 * view for those params.
 */
package app.details.gallery;

import androidx.lifecycle.MutableLiveData;
import app.model.News;
import app.model.NewsItem;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PageViewConsumer implements Consumer {

    public final GalleryViewModel owner;
    public final NewsItem params;

    public PageViewConsumer(GalleryViewModel galleryViewModel, NewsItem newsItem) {
        this.owner = galleryViewModel;
        this.params = newsItem;
    }

    @Override
    public final void accept(Object obj) {
        News news = (News) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        MutableLiveData<GalleryViewModel.State> state = this.owner.state;
        GalleryViewModel.State requireValue = PlayerExtensionsKt.requireValue(state);
        // A fresh State, not a copy: loading is false, the last flag true, and nothing from the
        // previous state survives.
        state.setValue(new GalleryViewModel.State(false, news, this.params, true));
        // The event uses this.params directly, the same object just stored in state.
        this.owner.sendRecommendEvent("PageView", this.params);
    }
}
