/*
 * Notifies the image item whenever its scroll view moves vertically.
 */
package app.details.gallery;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final GalleryImageItem owner;

    public ScrollListener(GalleryImageItem galleryImageItem) {
        this.owner = galleryImageItem;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
            // i2 and i4 are the new and old scroll Y; either direction fires, so 120 after 80 or
            // 80 after 120 fires, but 80 after 80 does not.
            if (i2 > i4) {
                this.owner.activeListener.invoke();
            }

            if (i2 < i4) {
                this.owner.activeListener.invoke();
            }
        }
}
