package app.video.player;

import app.player.ext.PlayerExtensionsKt;

public final class PlayerLoadConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public PlayerLoadConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        f.n unit = (f.n) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        // Advances to the next video, e.g. position 3 selects 4; no end-of-list bound is checked
        // here.
        videoFeedPresenter.selectVideo(PlayerExtensionsKt.requireValue(videoFeedPresenter.state).position + 1);
    }
}
