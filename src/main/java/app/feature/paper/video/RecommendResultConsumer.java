/*
 * Syncs the favorite flag of the News in the owner's current PlayerState with a freshly loaded
 * result, then calls refreshLiveData on the state. When state has no value yet, the result is
 * ignored.
 */
package app.feature.paper.video;

import app.player.ext.PlayerExtensionsKt;
import app.model.News;

import io.reactivex.functions.Consumer;

public final class RecommendResultConsumer implements Consumer<kotlin.Result<? extends News>> {
    public final VideoViewModel owner;

    public RecommendResultConsumer(VideoViewModel owner) {
        this.owner = owner;

    }

    @Override
    public final void accept(kotlin.Result<? extends News> result) {
        VideoViewModel owner = this.owner;
        VideoViewModel.PlayerState state = owner.state.getValue();
        if (state != null) {
            News news = state.news;
            // A failed result counts as no value
            Object value = result.value;
            News loaded = (News) (value instanceof kotlin.Result.Failure ? null : value);
            // The flag is changed on the existing News object, so the state is never replaced. A
            // failed or null result sets isFavorite to false instead of keeping the old value.
            news.isFavorite = loaded != null && loaded.isFavorite;
            PlayerExtensionsKt.refreshLiveData(owner.state);
        }
    }

}
