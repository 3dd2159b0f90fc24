package app.video.player;

public final class RetryConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public RetryConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Integer num = (Integer) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        // The received Integer is unused; every emission reports the video as ended.
        playerViewModel.notifyVideoEnded();
    }
}
