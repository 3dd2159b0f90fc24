/*
 * Scroll listener for the video details screen. Every scroll change collapses the view model's
 * menu. While the fragment's trackScrollEnd flag is set, reaching the point where the view can no
 * longer scroll down sends a read/scroll_end analytics event for video at SECONDARY tier.
 */
package app.feature.paper.video;

import androidx.core.widget.NestedScrollView;

import app.player.ext.PlayerExtensionsKt;
import app.analytics.events.Tier;

public final class ScrollEndListener implements NestedScrollView.OnScrollChangeListener {
    public final VideoDetailsFragment owner;

    public ScrollEndListener(VideoDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VideoDetailsFragment owner = this.owner;
        ((VideoViewModel) owner.getViewModel()).collapseMenu();
        // The menu collapse above runs before this check, so it happens even when scroll-end
        // tracking is off.
        if (!owner.trackScrollEnd) {
            return;
        }
        // trackScrollEnd is cleared here, so scroll_end is tracked at most once per true setting.
        if (!PlayerExtensionsKt.canScrollDown(view)) {
            owner.trackScrollEnd = false;
            ((VideoViewModel) owner.getViewModel()).trackEvent("read", "scroll_end", "video", Tier.SECONDARY);
        }
    }

}
