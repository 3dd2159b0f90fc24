/*
 * Counts ticks on ShadowTimer and moves its shadow mode forward at fixed counts: SHADOW at tick 10
 * and FULLSCREEN at tick 20.
 */
package app.video.player;

public final class ControlsTimerConsumer implements io.reactivex.functions.Consumer {
    public final ShadowTimer owner;

    public ControlsTimerConsumer(ShadowTimer shadowTimer) {
        this.owner = shadowTimer;
    }

    @Override
    public final void accept(Object obj) {
        ShadowTimer shadowTimer = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shadowTimer, "this$0");
        // currentTime is ShadowTimer's own field, and every tick other than 10 and 20, including
        // every tick past 20, only increments it.
        shadowTimer.currentTime++;
        int time = shadowTimer.currentTime;
        // Each tick moves the shadow mode one step further at fixed counts
        if (time == 10) {
            shadowTimer.shadowStateSubject.setState(ShadowStateSubject.State.SHADOW);
        } else if (time == 20) {
            shadowTimer.shadowStateSubject.setState(ShadowStateSubject.State.FULLSCREEN);
        }
    }
}
