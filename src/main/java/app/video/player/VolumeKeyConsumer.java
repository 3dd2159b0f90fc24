package app.video.player;

public final class VolumeKeyConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public VolumeKeyConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Boolean bool = (Boolean) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        f.t.c.i.d(bool, "isVolumeKeyUpClick");
        // Only true is forwarded, as TRUE; false values are dropped, so subscribers never receive
        // false from here.
        if (bool.booleanValue()) {
            playerViewModel.videoVolumeSubject.subject.d(Boolean.TRUE);
        }
    }
}
