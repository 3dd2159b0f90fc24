package app.video.player;

public final class FullscreenConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public FullscreenConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Boolean bool = (Boolean) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        f.t.c.i.d(bool, "it");
        // Each received Boolean is handed unchanged to the owner's setVolume.
        playerViewModel.setVolume(bool);
    }
}
