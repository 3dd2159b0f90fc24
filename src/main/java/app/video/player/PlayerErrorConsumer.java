package app.video.player;

import app.presentation.flow.BaseViewModel;

public final class PlayerErrorConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public PlayerErrorConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        f.t.c.i.d(throwable, "it");
        // Forwards each player error to the shared error display of the owning view model, using
        // the default message.
        BaseViewModel.showError$default(playerViewModel, throwable, (String) null, 2, (Object) null);
    }
}
