/*
 * Binds the views of fragment_details_text. inflate builds the layout and passes its root to bind,
 * which finds every id under the root and throws on the first one missing. The constructor then
 * stores the typed views. The root must be a FrameLayout for the first cast to succeed.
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
 * FrameLayout screen with a menu FAB, a list and an overlay view.
 */
public final class FragmentDetailsTextBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final View anchor;

@NonNull
public final DetailMenuFab detailMenuFab;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final View rootBackground;

public FragmentDetailsTextBinding(
    @NonNull FrameLayout rootView,
    @NonNull View anchor,
    @NonNull DetailMenuFab detailMenuFab,
    @NonNull RecyclerView recyclerView,
    @NonNull View rootBackground,
    @NonNull FrameLayout sheetContainer
) {
    this.root = rootView;
    this.anchor = anchor;
    this.detailMenuFab = detailMenuFab;
    this.recyclerView = recyclerView;
    this.rootBackground = rootBackground;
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
    public static FragmentDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_details_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_details_text); a missing one is named in the exception. */
    @NonNull
    public static FragmentDetailsTextBinding bind(@NonNull View rootView) {
        // Each index feeds the constructor argument at the same position after rootView: v[1] is
        // the DetailMenuFab, v[2] the list and v[4] sheetContainer.
        int[] ids = {R.id.anchor, R.id.detailMenuFab, R.id.recyclerView, R.id.rootBackground, R.id.sheetContainer};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts follow the layout's view types. For example, detailMenuFab must be a DetailMenuFab
        // and sheetContainer a FrameLayout, or this line throws ClassCastException.
        return new FragmentDetailsTextBinding((FrameLayout) rootView, (View) v[0], (DetailMenuFab) v[1], (RecyclerView) v[2], (View) v[3], (FrameLayout) v[4]);
    }
}
