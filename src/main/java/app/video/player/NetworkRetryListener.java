package app.video.player;

public final class NetworkRetryListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final VideoInfoFragment owner;

    public NetworkRetryListener(VideoInfoFragment videoInfoFragment) {
        this.owner = videoInfoFragment;
    }

    /**
     * The int argument is ignored; every callback reports the video as ended to the view model.
     */
    @Override
    public final void onVisibilityChange(int i) {
        VideoInfoFragment videoInfoFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoInfoFragment, "this$0");
        ((PlayerViewModel) videoInfoFragment.getViewModel()).notifyVideoEnded();
    }
}
