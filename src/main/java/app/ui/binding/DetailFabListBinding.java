package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.featuring.presentation.details.DetailMenuFab;

/**
 * FrameLayout screen with a menu FAB, a list and an overlay view.
 */
public final class DetailFabListBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final View content;

@NonNull
public final DetailMenuFab menuFab;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final View overlay;

public DetailFabListBinding(
    @NonNull FrameLayout rootView,
    @NonNull View appBar,
    @NonNull DetailMenuFab content,
    @NonNull RecyclerView recyclerView,
    @NonNull View overlay,
    @NonNull FrameLayout root
) {
    this.root = rootView;
    // content takes the appBar argument and menuFab takes the argument named content. getRoot
    // returns rootView.
    this.content = appBar;
    this.menuFab = content;
    this.recyclerView = recyclerView;
    this.overlay = overlay;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
