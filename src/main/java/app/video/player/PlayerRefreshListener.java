package app.video.player;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A swipe-to-refresh reloads the whole video list through the fragment's presenter.
 */
public final class PlayerRefreshListener implements SwipeRefreshLayout.h_2 {
    public final VideoMainFragment owner;

    public PlayerRefreshListener(VideoMainFragment videoMainFragment) {
        this.owner = videoMainFragment;
    }

    @Override
    public final void a() {
        VideoMainFragment videoMainFragment = this.owner;
        f.t.c.i.e(videoMainFragment, "this$0");
        ((VideoFeedPresenter) videoMainFragment.getViewModel()).loadVideos();
    }
}
