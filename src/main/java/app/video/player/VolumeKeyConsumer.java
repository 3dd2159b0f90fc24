/*
 * Emits TRUE on PlayerViewModel's videoVolumeSubject when the incoming flag is true, and does
 * nothing when it is false.
 */
package app.video.player;

public final class VolumeKeyConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public VolumeKeyConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // A null flag throws here instead of being treated as false.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isVolumeKeyUpClick");
        if (bool.booleanValue()) {
            playerViewModel.videoVolumeSubject.subject.onNext(Boolean.TRUE);
        }
    }
}
