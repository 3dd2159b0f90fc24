/*
 * Runs the image item's active callback on each touch event reaching the view.
 */
package app.details.gallery;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollTouchListener implements View.OnTouchListener {

    public final GalleryImageItem owner;

    public ScrollTouchListener(GalleryImageItem galleryImageItem){
        this.owner = galleryImageItem;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        owner.activeListener.invoke();
        // False leaves the event for the view's own handling; every action of a gesture fires the
        // callback, not just the first.
        return false;
    }

}
