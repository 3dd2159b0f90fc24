/*
 * Binds the views of fragment_details_compilation. inflate builds the layout and passes its root
 * to bind, which finds each id under the root and throws on the first one missing. Only after
 * every lookup succeeds does the constructor store the typed views. The root must be a
 * CoordinatorLayout, or the cast in bind fails.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_details_compilation: the list over its background, the anchor, and the
 * detail sheet with its container inside the coordinator.
 */
public final class FragmentDetailsCompilationBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final View anchor;

@NonNull
public final FrameLayout containerRecommendDetail;

@NonNull
public final CoordinatorLayout coordinatorCompilation;

@NonNull
public final FrameLayout dialogRecommendDetail;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final View rootBackground;

public FragmentDetailsCompilationBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull View anchor,
    @NonNull FrameLayout containerRecommendDetail,
    @NonNull CoordinatorLayout coordinatorCompilation,
    @NonNull FrameLayout dialogRecommendDetail,
    @NonNull RecyclerView recyclerView,
    @NonNull View rootBackground
) {
    // rootView is stored as root, which getRoot returns.
    this.root = rootView;
    this.anchor = anchor;
    this.containerRecommendDetail = containerRecommendDetail;
    this.coordinatorCompilation = coordinatorCompilation;
    this.dialogRecommendDetail = dialogRecommendDetail;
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
    public static FragmentDetailsCompilationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsCompilationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_details_compilation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_details_compilation); a missing one is named in the exception. */
    @NonNull
    public static FragmentDetailsCompilationBinding bind(@NonNull View rootView) {
        // Each index feeds the constructor argument at the same position after rootView: v[0] is
        // anchor, v[2] the inner coordinator and v[5] rootBackground.
        int[] ids = {R.id.anchor, R.id.containerRecommendDetail, R.id.coordinatorCompilation, R.id.dialogRecommendDetail, R.id.recyclerView, R.id.rootBackground};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                // getResourceName gives the id's package:id/name form, so the message names which
                // view the layout lacks.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts follow the layout's view types. An id bound to another view type, such as a
        // recyclerView that isn't a RecyclerView, fails here with ClassCastException.
        return new FragmentDetailsCompilationBinding((CoordinatorLayout) rootView, (View) v[0], (FrameLayout) v[1], (CoordinatorLayout) v[2], (FrameLayout) v[3], (RecyclerView) v[4], (View) v[5]);
    }
}
