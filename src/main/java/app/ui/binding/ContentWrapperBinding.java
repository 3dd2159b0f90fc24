/*
 * Binds item_details_gallery_last: the FrameLayout root must contain a view with id
 * itemGalleryTops. That view is bound in turn by GalleryFooterBinding.bind, so content is a
 * binding object rather than a view. inflate builds the tree and calls bind, and a missing
 * itemGalleryTops throws NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;

/**
 * content is a nested GalleryFooterBinding object, not a view, and getRoot() returns the FrameLayout
 * root.
 */
public final class ContentWrapperBinding implements ViewBinding {
    public final GalleryFooterBinding content;
    public final FrameLayout rootView;

    public ContentWrapperBinding(FrameLayout frameLayout, GalleryFooterBinding galleryFooterBinding) {
        this.rootView = frameLayout;
        this.content = galleryFooterBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWrapperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachment happens on the next line when requested,
        // and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.item_details_gallery_last, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_details_gallery_last); a missing one is named in the exception. */
    @NonNull
    public static ContentWrapperBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.itemGalleryTops};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Any failure inside GalleryFooterBinding.bind propagates out of this call, so the nested
        // layout's required views are also required here.
        return new ContentWrapperBinding((FrameLayout) rootView, GalleryFooterBinding.bind(v[0]));
    }
}
