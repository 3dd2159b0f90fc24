/*
 * Receives a Disposable and, whatever it is, sets the owning PlayerViewModel's fabStateSubject to
 * a FabState whose two flags are both false.
 */
package app.video.player;

public final class HideControlsConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public HideControlsConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // ResultConsumer builds the other FabState, with true as its first flag and the favorite
        // flag as its second.
        playerViewModel.fabStateSubject.setValue(new PlayerViewModel.FabState(false, false));
    }
}
