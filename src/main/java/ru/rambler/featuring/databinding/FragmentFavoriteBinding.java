/*
 * Binds the views of fragment_favorite. inflate builds the layout and passes its root to bind.
 * bind finds all seven ids under the root, throws on the first one missing and casts the found
 * views into the constructor. The root must be a CoordinatorLayout for the first cast to succeed.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.VerticalSwipeRefreshLayout;

/**
 * List screen inside a coordinator, with a VerticalSwipeRefreshLayout, a container and an
 * empty-state container.
 */
public final class FragmentFavoriteBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout coordinatorFavorite;

@NonNull
public final FrameLayout dialogFavoriteDetail;

@NonNull
public final FrameLayout emptyListView;

@NonNull
public final RecyclerView favoriteRv;

@NonNull
public final VerticalSwipeRefreshLayout swipeRefresh;

public FragmentFavoriteBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull FrameLayout containerFavoriteDetail,
    @NonNull CoordinatorLayout coordinatorFavorite,
    @NonNull FrameLayout dialogFavoriteDetail,
    @NonNull FrameLayout emptyListView,
    @NonNull RecyclerView favoriteRv,
    @NonNull TextView favoriteTitle,
    @NonNull VerticalSwipeRefreshLayout swipeRefresh
) {
    // rootView is stored as root, which getRoot returns.
    this.root = rootView;
    this.coordinatorFavorite = coordinatorFavorite;
    this.dialogFavoriteDetail = dialogFavoriteDetail;
    this.emptyListView = emptyListView;
    this.favoriteRv = favoriteRv;
    this.swipeRefresh = swipeRefresh;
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
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_favorite); a missing one is named in the exception. */
    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        // Each index feeds the constructor argument at the same position after rootView: v[1] is
        // coordinatorFavorite, v[4] the list and v[6] swipeRefresh.
        int[] ids = {R.id.containerFavoriteDetail, R.id.coordinatorFavorite, R.id.dialogFavoriteDetail, R.id.emptyListView, R.id.favoriteRv, R.id.favoriteTitle, R.id.swipeRefresh};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts follow the layout's view types. For example, swipeRefresh must be a
        // VerticalSwipeRefreshLayout and favoriteTitle a TextView, or this line throws
        // ClassCastException.
        return new FragmentFavoriteBinding((CoordinatorLayout) rootView, (FrameLayout) v[0], (CoordinatorLayout) v[1], (FrameLayout) v[2], (FrameLayout) v[3], (RecyclerView) v[4], (TextView) v[5], (VerticalSwipeRefreshLayout) v[6]);
    }
}
