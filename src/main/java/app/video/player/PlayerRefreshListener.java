/*
 * Reloads videos through VideoMainViewModel's loadVideos when the user pulls to refresh in
 * VideoMainFragment.
 */
package app.video.player;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PlayerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoMainFragment owner;

    public PlayerRefreshListener(VideoMainFragment videoMainFragment) {
        this.owner = videoMainFragment;
    }

    @Override
    public final void onRefresh() {
        VideoMainFragment videoMainFragment = this.owner;
        // The fragment's view model must be a VideoMainViewModel, or the cast on the next line
        // throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainFragment, "this$0");
        ((VideoMainViewModel) videoMainFragment.getViewModel()).loadVideos();
    }
}
