package app.video.player;

import app.player.ext.PlayerExtensionsKt;
import java.util.Objects;

public final class PlayerActionConsumer implements n0.a.t.c {
    public final VideoFeedPresenter owner;

    public PlayerActionConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void d(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        PlayerStateEvent.PlayerState playerState = (PlayerStateEvent.PlayerState) obj;
        f.t.c.i.e(videoFeedPresenter, "this$0");
        // Only events of the currently selected video are handled
        if (playerState.position == PlayerExtensionsKt.requireValue(videoFeedPresenter.state).position) {
            // Dispatch depends on enum declaration order, so reordering the state constants
            // silently changes which branch runs.
            int ordinal = playerState.state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            ShadowTimer shadowTimer = videoFeedPresenter.shadowStateController;
                            // Resumes only if ordinal 2 set started earlier; otherwise this event
                            // does nothing.
                            if (shadowTimer.started) {
                                shadowTimer.started = false;
                                shadowTimer.start(false);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ShadowTimer shadowTimer = videoFeedPresenter.shadowStateController;
                    // started records this pause so that a later ordinal 3 event can restart the
                    // timer.
                    shadowTimer.started = true;
                    shadowTimer.disposables.b(shadowTimer.timerDisposable);
                    return;
                }
                ShadowTimer shadowTimer = videoFeedPresenter.shadowStateController;
                shadowTimer.started = false;
                // Ordinal 1 also drops the shadow mode back to NONE and clears started, so a
                // following 3 does nothing.
                shadowTimer.shadowStateSubject.setState(ShadowStateSubject.ShadowState.NONE);
                shadowTimer.disposables.b(shadowTimer.timerDisposable);
                return;
            }
            ShadowStateSubject.ShadowState shadowState = videoFeedPresenter.shadowStateSubject.subject.k();
            ShadowStateSubject.ShadowState.Companion companion = ShadowStateSubject.ShadowState.Companion;
            Objects.requireNonNull(companion);
            boolean isNone = shadowState == ShadowStateSubject.ShadowState.NONE;
            // The timer is started only while the shadow mode is NONE; an active SHADOW or
            // FULLSCREEN skips it.
            if (isNone) {
                ShadowTimer shadowTimer = videoFeedPresenter.shadowStateController;
                shadowTimer.started = false;
                shadowTimer.start(true);
            }
        }
    }
}
