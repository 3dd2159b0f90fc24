package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class PlaybackStartConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public PlaybackStartConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        n0.a.s.c disposable = (n0.a.s.c) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        i0.o.r<VideoFeedPresenter.ViewState> state = videoFeedPresenter.state;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        f.t.c.i.d(requireValue, "state.nonNullValue");
        // Receiving the disposable is the trigger; the current ViewState is copied with its first
        // two flags set to true.
        state.i(VideoFeedPresenter.ViewState.copy$default((VideoFeedPresenter.ViewState) requireValue, true, true, (List) null, (News) null, 0, 28));
    }
}
