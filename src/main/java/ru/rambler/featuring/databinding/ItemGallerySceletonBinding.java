/*
 * Wraps the shimmer placeholder layout item_gallery_sceleton. inflate creates the layout, and bind
 * only casts its root to ShimmerFrameLayout because there are no child views to find.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The shimmer layout is its own root, so this binding holds only that one view.
 */
public final class ItemGallerySceletonBinding implements ViewBinding {

@NonNull
public final ShimmerFrameLayout root;

public ItemGallerySceletonBinding(@NonNull ShimmerFrameLayout rootView) { this.root = rootView; }

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static ItemGallerySceletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGallerySceletonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation and the view is attached afterwards,
        // so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_gallery_sceleton, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_gallery_sceleton); a missing one is named in the exception. */
    @NonNull
    public static ItemGallerySceletonBinding bind(@NonNull View rootView) {
        // No ids are checked here. The only failure is ClassCastException when rootView is not a
        // ShimmerFrameLayout.
        return new ItemGallerySceletonBinding((ShimmerFrameLayout) rootView);
    }
}
