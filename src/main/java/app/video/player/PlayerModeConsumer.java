package app.video.player;

public final class PlayerModeConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public PlayerModeConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        ShadowStateSubject.ShadowState shadowState = (ShadowStateSubject.ShadowState) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        // Each shadow mode is copied unchanged into the presenter's own shadowState for its
        // observers.
        videoFeedPresenter.shadowState.i(shadowState);
    }
}
