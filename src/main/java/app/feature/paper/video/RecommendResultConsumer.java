package app.feature.paper.video;

import app.player.ext.PlayerExtensionsKt;
import app.model.News;

import n0.a.t.c;

public final class RecommendResultConsumer implements c<f.i<? extends News>> {
    public final VideoViewModel owner;

    public RecommendResultConsumer(VideoViewModel owner) {
        this.owner = owner;

    }

    @Override
    public final void d(f.i<? extends News> result) {
        VideoViewModel owner = this.owner;
        VideoViewModel.PlayerState state = owner.state.d();
        // With no current state the result is dropped and nothing is refreshed.
        if (state != null) {
            News news = state.news;
            // A failed result counts as no value
            Object value = result.a_4;
            News loaded = (News) (value instanceof f.i.a ? null : value);
            // Failure or a null item clears the flag. Only a loaded favorite sets it.
            news.isFavorite = loaded != null && loaded.isFavorite;
            // news is changed in place, so owner.state is refreshed explicitly.
            PlayerExtensionsKt.refreshLiveData(owner.state);
        }
    }

}
