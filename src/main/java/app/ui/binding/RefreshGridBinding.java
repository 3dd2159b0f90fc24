package app.ui.binding;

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
public final class RefreshGridBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout coordinator;

@NonNull
public final FrameLayout container;

@NonNull
public final FrameLayout emptyContainer;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final VerticalSwipeRefreshLayout refreshLayout;

@NonNull
public final CoordinatorLayout appCoordinator;

public RefreshGridBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull FrameLayout emptyContainer,
    @NonNull CoordinatorLayout root,
    @NonNull FrameLayout container,
    @NonNull FrameLayout bottom,
    @NonNull CoordinatorLayout appCoordinator,
    @NonNull VerticalSwipeRefreshLayout recyclerView,
    @NonNull RecyclerView refreshLayout
) {
    this.root = rootView;
    this.coordinator = root;
    this.container = container;
    this.emptyContainer = bottom;
    this.appCoordinator = appCoordinator;
    // The types decide which argument fills which field: refreshLayout gets the
    // VerticalSwipeRefreshLayout argument named recyclerView, and recyclerView gets the
    // RecyclerView named refreshLayout.
    this.refreshLayout = recyclerView;
    this.recyclerView = refreshLayout;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
