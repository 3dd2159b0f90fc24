/*
 * Bridges ExoPlayer's control view to the video info fragment. Whenever the controls are shown or
 * hidden, it reaches the fragment's view model at that moment and has it collapse the menu. The
 * fragment is held only for that lookup.
 */
package app.video.player;

public final class ControlsVisibilityListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final VideoInfoFragment owner;

    public ControlsVisibilityListener(VideoInfoFragment videoInfoFragment) {
        this.owner = videoInfoFragment;
    }

    /**
     * The int argument is ignored; every callback has the view model collapse the menu.
     */
    @Override
    public final void onVisibilityChange(int i) {
        VideoInfoFragment videoInfoFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoInfoFragment, "this$0");
        ((PlayerViewModel) videoInfoFragment.getViewModel()).collapseMenu();
    }
}
