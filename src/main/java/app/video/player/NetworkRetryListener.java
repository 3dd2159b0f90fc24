package app.video.player;

public final class NetworkRetryListener implements j0.e.a.c.o2.k.d {
    public final VideoInfoFragment owner;

    public NetworkRetryListener(VideoInfoFragment videoInfoFragment) {
        this.owner = videoInfoFragment;
    }

    /**
     * The int argument is ignored; every callback reports the video as ended to the view model.
     */
    @Override
    public final void h(int i) {
        VideoInfoFragment videoInfoFragment = this.owner;
        f.t.c.i.e(videoInfoFragment, "this$0");
        ((PlayerViewModel) videoInfoFragment.getViewModel()).notifyVideoEnded();
    }
}
