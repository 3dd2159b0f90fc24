/*
 * An RxJava Consumer that ignores each emitted value and moves the main video view model to the
 * next position. It reads the current state through requireValue, adds one to its position and
 * passes the result to selectVideo.
 */
package app.video.player;

import app.player.ext.PlayerExtensionsKt;

public final class NextVideoConsumer implements io.reactivex.functions.Consumer {
    public final VideoMainViewModel owner;

    public NextVideoConsumer(VideoMainViewModel videoMainViewModel) {
        this.owner = videoMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        VideoMainViewModel videoMainViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        // Advances to the next video, e.g. position 3 selects 4; no end-of-list bound is checked
        // here.
        videoMainViewModel.selectVideo(PlayerExtensionsKt.requireValue(videoMainViewModel.state).getPosition() + 1);
    }
}
