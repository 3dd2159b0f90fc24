/*
 * Binds the views of fragment_details_gallery. inflate builds the layout and hands its root to
 * bind. bind finds each id under the root, throws on the first one missing and casts the found
 * views into the constructor. The root must be a FrameLayout for the first cast to succeed.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.featuring.presentation.details.DetailMenuFab;

/**
 * Binding for a FrameLayout screen with a DetailMenuFab and a list.
 */
public final class FragmentDetailsGalleryBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final DetailMenuFab detailMenuFab;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final FrameLayout coordinatorGallery;

public FragmentDetailsGalleryBinding(
    @NonNull FrameLayout rootView,
    @NonNull View anchor,
    @NonNull FrameLayout coordinatorGallery,
    @NonNull DetailMenuFab detailMenuFab,
    @NonNull RecyclerView recyclerView
) {
    this.root = rootView;
    this.coordinatorGallery = coordinatorGallery;
    this.detailMenuFab = detailMenuFab;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static FragmentDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_details_gallery, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_details_gallery); a missing one is named in the exception. */
    @NonNull
    public static FragmentDetailsGalleryBinding bind(@NonNull View rootView) {
        // Each index feeds the constructor argument at the same position after rootView: v[1] is
        // coordinatorGallery, v[2] the DetailMenuFab and v[3] the list.
        int[] ids = {R.id.anchor, R.id.coordinatorGallery, R.id.detailMenuFab, R.id.recyclerView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // coordinatorGallery is cast to FrameLayout, so the layout must declare that id as a
        // FrameLayout or a subclass of it, or this line throws ClassCastException.
        return new FragmentDetailsGalleryBinding((FrameLayout) rootView, (View) v[0], (FrameLayout) v[1], (DetailMenuFab) v[2], (RecyclerView) v[3]);
    }
}
