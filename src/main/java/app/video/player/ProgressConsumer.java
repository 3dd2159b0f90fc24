package app.video.player;

import app.player.ext.PlayerExtensionsKt;
import app.presentation.provider.PositionEvents;

public final class ProgressConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public ProgressConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        PositionEvents positionEvent = (PositionEvents) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        // The first event after isSkipInitPlayPauseState is set is swallowed and clears the flag,
        // so only later events switch the player.
        if (playerViewModel.isSkipInitPlayPauseState) {
            playerViewModel.isSkipInitPlayPauseState = false;
            return;
        }
        Integer num = positionEvent.position;
        int currentPosition = PlayerExtensionsKt.requireValue(playerViewModel.stateSubject).position;
        // A null position counts as not current.
        boolean isCurrent = num != null && num.intValue() == currentPosition;
        playerViewModel.player.setActive(isCurrent);
    }
}
