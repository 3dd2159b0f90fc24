package app.video.player;

public final class ReloadConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public ReloadConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        f.n unit = (f.n) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        videoFeedPresenter.stopPlayback();
    }
}
