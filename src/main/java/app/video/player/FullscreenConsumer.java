/*
 * Passes each Boolean from its stream to the owning PlayerViewModel's setVolume.
 */
package app.video.player;

public final class FullscreenConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public FullscreenConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // A null Boolean throws here, so setVolume only ever receives true or false.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
        playerViewModel.setVolume(bool);
    }
}
