package app.video.player;

public final class ReplayConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public ReplayConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        f.n unit = (f.n) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        ShadowTimer shadowTimer = videoFeedPresenter.shadowStateController;
        // started is cleared before start, the same order used when ordinal 0 starts the timer.
        shadowTimer.started = false;
        shadowTimer.start(true);
    }
}
