/*
 * Forwards each stream Throwable to handleError on the owning PlayerViewModel.
 */
package app.video.player;

import app.presentation.flow.BaseViewModel;

public final class PlayerErrorConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public PlayerErrorConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // A null Throwable fails this check and throws, so handleError never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
        playerViewModel.handleError(throwable);
    }
}
