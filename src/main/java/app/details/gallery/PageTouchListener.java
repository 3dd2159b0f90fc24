/*
 * Runs the first gallery item's click callback on each touch event.
 */
package app.details.gallery;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PageTouchListener implements View.OnTouchListener {

    public final GalleryFirstItem owner;

    public PageTouchListener(GalleryFirstItem galleryFirstItem){
        this.owner = galleryFirstItem;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        owner.clickListener.invoke();
        // Returning false leaves the event to the view; with no action filter, one gesture can
        // fire the callback several times.
        return false;
    }
}
