package app.video.player;

public final class HideControlsConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public HideControlsConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        n0.a.s.c disposable = (n0.a.s.c) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        // Receiving the disposable is the trigger, and both FabState flags start out false.
        playerViewModel.fabStateSubject.i(new PlayerViewModel.FabState(false, false));
    }
}
