/*
 * Syncs the favourite flag of the news in details state with a Result, then calls refreshLiveData
 * on state; it does nothing while state or news is null.
 */
package app.details.text;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteResultConsumer implements Consumer {

    public final DetailsViewModel owner;

    public FavoriteResultConsumer(DetailsViewModel detailsViewModel){
        this.owner = detailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        DetailsViewModel.State value = this.owner.state.getValue();
        if (value != null) {
            News news = value.news;
            if (news != null) {
                Intrinsics.checkNotNullExpressionValue(result, "result");
                Object resultValue = result.value;
                // A Result.Failure becomes null here.
                News news2 = (News) (resultValue instanceof Result.Failure ? null : resultValue);
                // Only a present News with isFavorite true sets the flag true; a failure or false
                // gives false. The held News is mutated in place, not replaced.
                news.isFavorite = Boolean.valueOf(Intrinsics.areEqual(news2 != null ? Boolean.valueOf(news2.isFavorite) : null, (Object) true)).booleanValue();
                PlayerExtensionsKt.refreshLiveData(this.owner.state);
            }
        }
    }

}
