/*
 * Fills the current details state with loaded news and its params while leaving the loading flag
 * untouched.
 */
package app.details.text;

import androidx.lifecycle.MutableLiveData;
import app.model.News;
import app.model.NewsItem;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListLoadConsumer implements Consumer {

    public final DetailsViewModel owner;
    public final NewsItem params;

    public ListLoadConsumer(DetailsViewModel detailsViewModel, NewsItem newsItem) {
        this.owner = detailsViewModel;
        this.params = newsItem;
    }

    @Override
    public final void accept(Object obj) {
        News news = (News) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        MutableLiveData<DetailsViewModel.State> state = this.owner.state;
        Object current = PlayerExtensionsKt.requireValue(state);
        Intrinsics.checkNotNullExpressionValue(current, "state.nonNullValue");
        // Mask 1 copies loading from current; news, params and the last flag come from here, the
        // flag always true. A state still loading therefore stays loading after this runs.
        state.setValue(DetailsViewModel.State.copy$default((DetailsViewModel.State) current, false, news, this.params, true, 1, null));
    }

}
