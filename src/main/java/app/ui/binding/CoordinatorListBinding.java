package app.ui.binding;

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
public final class CoordinatorListBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout coordinator;

@NonNull
public final FrameLayout container;

@NonNull
public final View emptyView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final View overlay;

public CoordinatorListBinding(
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
    this.coordinator = root;
    this.container = bottom;
    this.recyclerView = recyclerView;
    this.overlay = overlay;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
