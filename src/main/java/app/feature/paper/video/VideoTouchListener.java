/*
 * Touch listener that collapses the video view model's menu on every touch event and returns
 * false, so the view's own touch handling still gets the event.
 */
package app.feature.paper.video;

import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchListener implements View.OnTouchListener {
    public final VideoDetailsFragment owner;

    public VideoTouchListener(VideoDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoDetailsFragment owner = this.owner;
        ((VideoViewModel) owner.getViewModel()).collapseMenu();
        return false;
    }
}
