/*
 * Sets the player's playWhenReady from position events: it is true only when the event's position
 * equals the position in PlayerViewModel's current State.
 */
package app.video.player;

import app.player.ext.PlayerExtensionsKt;
import app.presentation.provider.PositionEvents;

public final class ProgressConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public ProgressConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        PositionEvents.Position positionEvent = (PositionEvents.Position) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        // While isSkipInitPlayPauseState is set, the next event is swallowed and the flag is
        // cleared, so playWhenReady stays unchanged for that one event.
        if (playerViewModel.isSkipInitPlayPauseState) {
            playerViewModel.isSkipInitPlayPauseState = false;
            return;
        }
        Integer position = positionEvent.getPosition();
        int currentPosition = PlayerExtensionsKt.requireValue(playerViewModel.getStateSubject()).getPosition();
        // For example, event position 2 with a current position of 2 plays, while 3 or a null
        // position sets false.
        boolean isCurrent = position != null && position.intValue() == currentPosition;
        playerViewModel.getPlayer().setPlayWhenReady(isCurrent);
    }
}
