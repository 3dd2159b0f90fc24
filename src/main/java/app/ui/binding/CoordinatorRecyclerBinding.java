package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root CoordinatorLayout and its RecyclerView. Other views of the layout are
 * reached through the root.
 */
public final class CoordinatorRecyclerBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final RecyclerView recyclerView;

public CoordinatorRecyclerBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull CoordinatorLayout coordinator, @NonNull View lessFlag,
                                   @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
