package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * content is a nested GalleryFooterBinding object, not a view, and b() returns the FrameLayout
 * root.
 */
public final class ContentWrapperBinding implements i0.d0.a {
    public final GalleryFooterBinding content;
    public final FrameLayout rootView;

    public ContentWrapperBinding(FrameLayout frameLayout, GalleryFooterBinding galleryFooterBinding) {
        this.rootView = frameLayout;
        this.content = galleryFooterBinding;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
