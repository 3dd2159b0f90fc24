package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.VerticalSwipeRefreshLayout;

/**
 * Coordinator screen with a ViewPager2, a VerticalSwipeRefreshLayout and a nested RecyclerBinding
 * held as footer. getRoot returns the CoordinatorLayout rootView, not the background argument.
 */
public final class SwipePagerBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final RecyclerBinding footer;

@NonNull
public final ViewPager2 pager;

@NonNull
public final VerticalSwipeRefreshLayout refreshLayout;

public SwipePagerBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerBinding footer,
                          @NonNull VerticalSwipeRefreshLayout refreshLayout,
                          @NonNull CoordinatorLayout background, @NonNull ViewPager2 pager) {
    this.root = rootView;
    this.footer = footer;
    this.refreshLayout = refreshLayout;
    this.pager = pager;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
