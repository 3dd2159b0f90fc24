/*
 * Links an RxJava stream to PlayerViewModel.collapseMenu through the view model held in owner.
 */
package app.video.player;

public final class CollapseMenuConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public CollapseMenuConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        // Throws NullPointerException at the first item if the consumer was built with a null view
        // model.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // The received Integer is unused; every emission collapses the menu.
        playerViewModel.collapseMenu();
    }
}
