package app.video.player;

import androidx.core.widget.NestedScrollView;
import app.analytics.events.Tier;
import app.player.ext.PlayerExtensionsKt;

public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final VideoInfoFragment owner;

    public ScrollListener(VideoInfoFragment videoInfoFragment) {
        this.owner = videoInfoFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VideoInfoFragment videoInfoFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoInfoFragment, "this$0");
        ((PlayerViewModel) videoInfoFragment.getViewModel()).collapseMenu();
        // collapseMenu above runs on every scroll callback, before the threshold and end
        // checks.
        int height = videoInfoFragment.getBinding().videoInfoScrollRoot.getHeight();
        // Zero scroll or a zero height is skipped; e.g. with height 1000, scrollY 301 fires the
        // subject.
        if (scrollY > 0 && height > 0) {
            PlayerViewModel playerViewModel = (PlayerViewModel) videoInfoFragment.getViewModel();
            // Scrolled further than 30% of the view height
            if (((float) scrollY) / ((float) height) > 0.3) {
                playerViewModel.getVideoContentScrollSubject().getSubject().onNext(kotlin.Unit.INSTANCE);
            }
        }
        if (videoInfoFragment.trackScrollEnd) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nestedScrollView, "target");
            if (!PlayerExtensionsKt.canScrollDown(nestedScrollView)) {
                // Cleared on first reaching the end, so scroll_end is tracked once while
                // trackScrollEnd stays false.
                videoInfoFragment.trackScrollEnd = false;
                ((PlayerViewModel) videoInfoFragment.getViewModel()).trackEvent("read", "scroll_end", "video", Tier.SECONDARY);
            }
        }
    }
}
