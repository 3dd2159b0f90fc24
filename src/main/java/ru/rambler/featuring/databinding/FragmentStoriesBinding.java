/*
 * Binds the fragment_stories layout. inflate creates the view tree and passes it to bind, which
 * finds seven views by id, throws with the id's resource name as soon as one is absent, and casts
 * each view to its field type. The constructor keeps every view except containerDetail, which must
 * exist but is not stored.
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

import ru.rambler.core.presentation.view.VerticalSwipeRefreshLayout;

/**
 * Grid screen in a coordinator with a VerticalSwipeRefreshLayout, a container, an empty container
 * and a second coordinator.
 */
public final class FragmentStoriesBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout coordinatorMap;

@NonNull
public final FrameLayout dialogDetail;

@NonNull
public final FrameLayout dialogRecommend;

@NonNull
public final RecyclerView teaserRv;

@NonNull
public final VerticalSwipeRefreshLayout swipeRefresh;

@NonNull
public final CoordinatorLayout dialogRecommendContainer;

public FragmentStoriesBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull FrameLayout containerDetail,
    @NonNull CoordinatorLayout coordinatorMap,
    @NonNull FrameLayout dialogDetail,
    @NonNull FrameLayout dialogRecommend,
    @NonNull CoordinatorLayout dialogRecommendContainer,
    @NonNull VerticalSwipeRefreshLayout swipeRefresh,
    @NonNull RecyclerView teaserRv
) {
    this.root = rootView;
    this.coordinatorMap = coordinatorMap;
    this.dialogDetail = dialogDetail;
    this.dialogRecommend = dialogRecommend;
    this.dialogRecommendContainer = dialogRecommendContainer;
    this.swipeRefresh = swipeRefresh;
    this.teaserRv = teaserRv;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stories, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_stories); a missing one is named in the exception. */
    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View rootView) {
        // The order of the ids fixes each view's index in v, and the casts in the return statement
        // depend on it: index 0 is containerDetail, 5 is swipeRefresh and 6 is teaserRv. Adding an
        // id means updating both this array and the constructor call.
        int[] ids = {R.id.containerDetail, R.id.coordinatorMap, R.id.dialogDetail, R.id.dialogRecommend, R.id.dialogRecommendContainer, R.id.swipeRefresh, R.id.teaserRv};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                // getResourceName turns the int id into its full resource name for the message.
                // The loop stops at the first missing view, so any later missing ones go
                // unreported.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentStoriesBinding((CoordinatorLayout) rootView, (FrameLayout) v[0], (CoordinatorLayout) v[1], (FrameLayout) v[2], (FrameLayout) v[3], (CoordinatorLayout) v[4], (VerticalSwipeRefreshLayout) v[5], (RecyclerView) v[6]);
    }
}
