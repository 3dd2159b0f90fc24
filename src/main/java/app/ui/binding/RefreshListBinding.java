package app.ui.binding;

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
public final class RefreshListBinding implements ViewBinding {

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

public RefreshListBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull FrameLayout emptyContainer,
    @NonNull CoordinatorLayout root,
    @NonNull FrameLayout container,
    @NonNull FrameLayout bottom,
    @NonNull RecyclerView recyclerView,
    @NonNull TextView text,
    @NonNull VerticalSwipeRefreshLayout refreshLayout
) {
    this.root = rootView;
    // Fields take their arguments by position, not by name: coordinator takes the root argument
    // and emptyContainer takes bottom. The root field keeps rootView for getRoot.
    this.coordinator = root;
    this.container = container;
    this.emptyContainer = bottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
