/*
 * Marks details loading as finished with the loaded news and params, then sends a page view event.
 */
package app.details.text;

import androidx.lifecycle.MutableLiveData;
import app.model.News;
import app.model.NewsItem;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PageViewConsumer implements Consumer {

    public final DetailsViewModel owner;
    public final NewsItem params;

    public PageViewConsumer(DetailsViewModel detailsViewModel, NewsItem newsItem) {
        this.owner = detailsViewModel;
        this.params = newsItem;
    }

    @Override
    public final void accept(Object obj) {
        News news = (News) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        MutableLiveData<DetailsViewModel.State> state = this.owner.state;
        DetailsViewModel.State requireValue = PlayerExtensionsKt.requireValue(state);
        // Built fresh rather than copied: loading is false, the last flag true, and no prior field
        // is kept. Since setValue stores the value at once, the params read back for the event
        // below are this.params.
        state.setValue(new DetailsViewModel.State(false, news, this.params, true));
        // The params are read back from state rather than taken from this.params.
        this.owner.sendRecommendEvent("PageView", PlayerExtensionsKt.requireValue(this.owner.state).params);
    }

}
