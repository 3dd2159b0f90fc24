package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.ArrayList;
import java.util.List;

public final class RelatedListConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public RelatedListConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        List<News> list = (List) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        f.t.c.i.d(list, "it");
        ArrayList videoNews = new ArrayList();
        for (Object next : list) {
            if (((News) next).hasVideo()) {
                videoNews.add(next);
            }
        }
        // An empty list selects nothing.
        if (!list.isEmpty()) {
            ((News) list.get(0)).isSelected = true;
        }
        i0.o.r<VideoFeedPresenter.ViewState> state = videoFeedPresenter.state;
        ArrayList arrayList = new ArrayList();
        // Only isVideoEnabled items reach the ViewState list, in input order.
        for (Object next : list) {
            if (((News) next).isVideoEnabled) {
                arrayList.add(next);
            }
        }
        // selectedNews comes from the unfiltered list, the same object whose isSelected was set
        // above; null for an empty list.
        News selectedNews = list.isEmpty() ? null : (News) list.get(0);
        VideoFeedPresenter.ViewState currentState = PlayerExtensionsKt.requireValue(videoFeedPresenter.state);
        // A new ViewState replaces the old one entirely, with position reset to 0 and the first
        // flag false.
        state.i(new VideoFeedPresenter.ViewState(false, true, arrayList, selectedNews, 0));
    }
}
