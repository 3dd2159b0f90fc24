package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.rambler.core.presentation.view.ToolbarView;

/**
 * Coordinator screen with a toolbar, a scroll view, a list and several text views.
 */
public final class ToolbarListBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout coordinator;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView header;

@NonNull
public final TextView caption;

@NonNull
public final TextView hint;

@NonNull
public final TextView empty;

@NonNull
public final TextView subtitle;

@NonNull
public final ToolbarView toolbar;

public ToolbarListBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appBar,
    @NonNull TextView empty,
    @NonNull CoordinatorLayout root,
    @NonNull TextView header,
    @NonNull TextView caption,
    @NonNull NestedScrollView scrollView,
    @NonNull TextView hint,
    @NonNull RecyclerView recyclerView,
    @NonNull ToolbarView toolbar,
    @NonNull TextView subtitle) {
    this.root = rootView;
    // The text fields are filled by position, not by name: subtitle from empty, empty from
    // caption, caption from hint, and hint from subtitle. coordinator takes the root argument.
    this.subtitle = empty;
    this.coordinator = root;
    this.header = header;
    this.empty = caption;
    this.scrollView = scrollView;
    this.caption = hint;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.hint = subtitle;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
