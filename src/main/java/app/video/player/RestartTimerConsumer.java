/*
 * An RxJava Consumer that ignores what it receives, clears the buffering pause flag on the view
 * model's ShadowTimer and starts the timer with true. The timer is the view model's own
 * shadowStateController object, so the change is seen by everything that uses that field.
 */
package app.video.player;

public final class RestartTimerConsumer implements io.reactivex.functions.Consumer {
    public final VideoMainViewModel owner;

    public RestartTimerConsumer(VideoMainViewModel videoMainViewModel) {
        this.owner = videoMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        VideoMainViewModel videoMainViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        ShadowTimer shadowTimer = videoMainViewModel.shadowStateController;
        // pausedForBuffering is cleared before start, the same order used when ordinal 0 starts the timer.
        shadowTimer.pausedForBuffering = false;
        shadowTimer.start(true);
    }
}
