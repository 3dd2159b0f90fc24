/*
 * Stops playback on each emission: the Consumer ignores the value it gets and calls stopPlayback
 * on the main video view model it holds.
 */
package app.video.player;

public final class StopPlaybackConsumer implements io.reactivex.functions.Consumer {
    public final VideoMainViewModel owner;

    public StopPlaybackConsumer(VideoMainViewModel videoMainViewModel) {
        this.owner = videoMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        VideoMainViewModel videoMainViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        videoMainViewModel.stopPlayback();
    }
}
