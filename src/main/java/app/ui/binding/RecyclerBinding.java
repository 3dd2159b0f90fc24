/*
 * Binds layout_more_video_sheet, a ConstraintLayout root containing a RecyclerView with id
 * moreVideoRv and a view with id shadowView. inflate builds the tree and calls bind. bind requires
 * both ids in order and throws NullPointerException naming the first one missing; the found views
 * are kept in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView moreVideoRv;
    /**
     * Held as a plain View, so any view type with id shadowView is accepted.
     */
    public final View shadowView;

    // constraintLayout2 is accepted but not kept.
    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, View view) {
        // Slot order is the root, the RecyclerView, a second ConstraintLayout, then shadowView. getRoot()
        // returns the first ConstraintLayout, never moreVideoRv.
        this.rootView = constraintLayout;
        this.moreVideoRv = recyclerView2;
        this.shadowView = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only; attachment is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_more_video_sheet, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (layout_more_video_sheet); a missing one is named in the exception. */
    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.moreVideoRv, R.id.shadowView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is passed in both ConstraintLayout slots. moreVideoRv must be a RecyclerView or
        // the cast throws ClassCastException, while shadowView may be any View.
        return new RecyclerBinding((ConstraintLayout) rootView, (RecyclerView) v[0], (ConstraintLayout) rootView, (View) v[1]);
    }
}
