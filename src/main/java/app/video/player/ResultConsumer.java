/*
 * Applies a favorite lookup result to the News in PlayerViewModel's state and publishes a FabState
 * holding true and the updated favorite flag.
 */
package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public ResultConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        kotlin.Result result = (kotlin.Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // This News is changed in place, so every holder of the same object sees the new
        // isFavorite.
        News news = (News) PlayerExtensionsKt.requireValue(playerViewModel.stateSubject).news;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
        Object value = result.value;
        // A failed result counts as no news
        if (value instanceof kotlin.Result.Failure) {
            value = null;
        }
        News resultNews = (News) value;
        // Comparing with TRUE maps a null or failed result to false, so only a returned News whose
        // isFavorite is true sets true.
        news.isFavorite = kotlin.jvm.internal.Intrinsics.areEqual(resultNews == null ? null : Boolean.valueOf(resultNews.isFavorite), Boolean.TRUE);
        PlayerViewModel.FabState fabState = new PlayerViewModel.FabState(true, news.isFavorite);
        playerViewModel.fabStateSubject.setValue(fabState);
    }
}
