/*
 * Drives ShadowTimer from VideoMainViewModel's player state events, acting only on events whose
 * position matches the position in the view model's state. The ordinal of the event's state picks
 * the action. Ordinal 0 starts the timer if the shadow mode is NONE. Ordinal 1 resets the mode to
 * NONE and removes the timer's disposable. Ordinal 2 removes the disposable and remembers the
 * pause. Ordinal 3 restarts the timer if that pause was remembered. Any other ordinal is ignored.
 */
package app.video.player;

import app.player.ext.PlayerExtensionsKt;

public final class PlayerActionConsumer implements io.reactivex.functions.Consumer {
    public final VideoMainViewModel owner;

    public PlayerActionConsumer(VideoMainViewModel videoMainViewModel) {
        this.owner = videoMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        VideoMainViewModel videoMainViewModel = this.owner;
        PlayerStateEvent.PlayerState playerState = (PlayerStateEvent.PlayerState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        // Only events of the currently selected video are handled
        if (playerState.getPosition() == PlayerExtensionsKt.requireValue(videoMainViewModel.state).getPosition()) {
            // The branches test raw ordinals, not named constants, so reordering the enum returned
            // by getState changes which branch runs.
            int ordinal = playerState.getState().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            ShadowTimer shadowTimer = videoMainViewModel.shadowStateController;
                            // Resumes only if ordinal 2 set pausedForBuffering earlier; otherwise this event
                            // does nothing.
                            if (shadowTimer.pausedForBuffering) {
                                shadowTimer.pausedForBuffering = false;
                                shadowTimer.start(false);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ShadowTimer shadowTimer = videoMainViewModel.shadowStateController;
                    // pausedForBuffering records this pause so that a later ordinal 3 event can restart the
                    // timer.
                    shadowTimer.pausedForBuffering = true;
                    shadowTimer.disposables.remove(shadowTimer.timerDisposable);
                    return;
                }
                ShadowTimer shadowTimer = videoMainViewModel.shadowStateController;
                shadowTimer.pausedForBuffering = false;
                // Ordinal 1 also drops the shadow mode back to NONE and clears pausedForBuffering, so a
                // following 3 does nothing.
                shadowTimer.shadowStateSubject.setState(ShadowStateSubject.State.NONE);
                shadowTimer.disposables.remove(shadowTimer.timerDisposable);
                return;
            }
            // Ordinal 0 reads the live shadow mode from the subject, so in SHADOW or FULLSCREEN
            // the timer is left alone and only NONE leads to start(true).
            ShadowStateSubject.State shadowState = videoMainViewModel.getShadowStateSubject().getSubject().getValue();
            boolean isNone = shadowState == ShadowStateSubject.State.NONE;
            if (isNone) {
                ShadowTimer shadowTimer = videoMainViewModel.shadowStateController;
                shadowTimer.pausedForBuffering = false;
                // pausedForBuffering is cleared before starting, so a stale pause left by ordinal
                // 2 cannot cause a second start on a later ordinal 3.
                shadowTimer.start(true);
            }
        }
    }
}
