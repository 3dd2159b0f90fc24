package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.VerticalSwipeRefreshLayout;
import ru.rambler.media_app.R;

/**
 * fragment_favorite: list screen inside a coordinator, with a VerticalSwipeRefreshLayout, the
 * detail sheet and its container, and an empty-state container. Fields are named after the ids.
 */
public final class RefreshListBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final FrameLayout containerFavoriteDetail;

@NonNull
public final CoordinatorLayout coordinatorFavorite;

@NonNull
public final FrameLayout dialogFavoriteDetail;

@NonNull
public final FrameLayout emptyListView;

@NonNull
public final RecyclerView favoriteRv;

@NonNull
public final TextView messageTv;

@NonNull
public final VerticalSwipeRefreshLayout swipeRefresh;

public RefreshListBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull FrameLayout containerFavoriteDetail,
    @NonNull CoordinatorLayout coordinatorFavorite,
    @NonNull FrameLayout dialogFavoriteDetail,
    @NonNull FrameLayout emptyListView,
    @NonNull RecyclerView favoriteRv,
    @NonNull TextView messageTv,
    @NonNull VerticalSwipeRefreshLayout swipeRefresh
) {
    // The root view is also coordinatorFavorite. The root field keeps rootView for getRoot.
    this.root = rootView;
    this.containerFavoriteDetail = containerFavoriteDetail;
    this.coordinatorFavorite = coordinatorFavorite;
    this.dialogFavoriteDetail = dialogFavoriteDetail;
    this.emptyListView = emptyListView;
    this.favoriteRv = favoriteRv;
    this.messageTv = messageTv;
    this.swipeRefresh = swipeRefresh;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

/** The first missing id throws; the root must be the CoordinatorLayout coordinatorFavorite. */
@NonNull
public static RefreshListBinding bind(@NonNull View view) {
    int[] ids = {R.id.containerFavoriteDetail, R.id.dialogFavoriteDetail, R.id.emptyListView, R.id.favoriteRv,
            R.id.messageTv, R.id.swipeRefresh};
    View[] v = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
        v[i] = view.findViewById(ids[i]);
        if (v[i] == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
        }
    }
    CoordinatorLayout root = (CoordinatorLayout) view;
    return new RefreshListBinding(root, (FrameLayout) v[0], root, (FrameLayout) v[1], (FrameLayout) v[2],
            (RecyclerView) v[3], (TextView) v[4], (VerticalSwipeRefreshLayout) v[5]);
}

}
