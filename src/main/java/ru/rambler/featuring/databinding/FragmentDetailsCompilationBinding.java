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
 * Holds the views of one coordinator-based list layout. Every field is final and set once by the
 * constructor.
 */
public final class FragmentDetailsCompilationBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout coordinator;
@NonNull
public final CoordinatorLayout coordinatorCompilation;

@NonNull
public final FrameLayout container;
@NonNull
public final FrameLayout dialogRecommendDetail;

@NonNull
public final View emptyView;
@NonNull
public final View anchor;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final View overlay;
@NonNull
public final View rootBackground;

public FragmentDetailsCompilationBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull View emptyView,
    @NonNull FrameLayout container,
    @NonNull CoordinatorLayout root,
    @NonNull FrameLayout bottom,
    @NonNull RecyclerView recyclerView,
    @NonNull View overlay
) {
    // Fields take their arguments by position, not by name: coordinator takes the root argument
    // and container takes bottom. The root field keeps rootView for getRoot.
    this.root = rootView;
    this.emptyView = emptyView;
    this.anchor = emptyView;
    this.coordinator = root;
    this.coordinatorCompilation = root;
    this.container = bottom;
    this.dialogRecommendDetail = bottom;
    this.recyclerView = recyclerView;
    this.overlay = overlay;
    this.rootBackground = overlay;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentDetailsCompilationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsCompilationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_compilation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_details_compilation); a missing one is named in the exception. */
    @NonNull
    public static FragmentDetailsCompilationBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.anchor, R.id.containerRecommendDetail, R.id.coordinatorCompilation, R.id.dialogRecommendDetail, R.id.recyclerView, R.id.rootBackground};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentDetailsCompilationBinding((CoordinatorLayout) rootView, (View) v[0], (FrameLayout) v[1], (CoordinatorLayout) v[2], (FrameLayout) v[3], (RecyclerView) v[4], (View) v[5]);
    }
}
