package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.flow.BaseViewModel;
import java.util.List;

public final class PlaybackErrorConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public PlaybackErrorConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        Throwable throwable = (Throwable) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        i0.o.r<VideoFeedPresenter.ViewState> state = videoFeedPresenter.state;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        f.t.c.i.d(requireValue, "state.nonNullValue");
        // ViewState is copied with the first flag false and the second true before the error is
        // shown, so observers see the state change first.
        state.i(VideoFeedPresenter.ViewState.copy$default((VideoFeedPresenter.ViewState) requireValue, false, true, (List) null, (News) null, 0, 28));
        f.t.c.i.d(throwable, "it");
        BaseViewModel.showError$default(videoFeedPresenter, throwable, (String) null, 2, (Object) null);
    }
}
