package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;

public final class ResultConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public ResultConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        f.i result = (f.i) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        News news = (News) PlayerExtensionsKt.requireValue(playerViewModel.stateSubject).news;
        f.t.c.i.d(result, "result");
        Object value = result.a_4;
        // A failed result counts as no news
        if (value instanceof f.i.a) {
            value = null;
        }
        News resultNews = (News) value;
        // isFavorite becomes true only for a successful result whose news is favorite; a failure
        // or null gives false.
        news.isFavorite = f.t.c.i.a(resultNews == null ? null : Boolean.valueOf(resultNews.isFavorite), Boolean.TRUE);
        // The fab shows the updated flag of the current news, not of the result's object.
        PlayerViewModel.FabState fabState = new PlayerViewModel.FabState(true, news.isFavorite);
        playerViewModel.fabStateSubject.i(fabState);
    }
}
