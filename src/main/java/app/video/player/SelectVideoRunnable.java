/*
 * Asks the main fragment's view model to select the video at a stored position when run. The view
 * model is fetched from the fragment at run time and cast to VideoMainViewModel, so the fragment's
 * view model must be of that type.
 */
package app.video.player;

/**
 * Captures the position at creation, so a delayed run selects that video even if the selection has
 * changed since.
 */
public final class SelectVideoRunnable implements Runnable {
    public final int position;
    public final VideoMainFragment owner;

    public SelectVideoRunnable(VideoMainFragment videoMainFragment, int position) {
        this.owner = videoMainFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        VideoMainFragment videoMainFragment = this.owner;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainFragment, "this$0");
        ((VideoMainViewModel) videoMainFragment.getViewModel()).selectVideo(position);
    }
}
