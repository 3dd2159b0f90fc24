package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.featuring.presentation.details.DetailMenuFab;

/**
 * Binding for a FrameLayout screen with a DetailMenuFab and a list.
 */
public final class DetailFabBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final DetailMenuFab fab;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final FrameLayout content;

public DetailFabBinding(
    @NonNull FrameLayout rootView,
    @NonNull View appBar,
    @NonNull FrameLayout content,
    @NonNull DetailMenuFab root,
    @NonNull RecyclerView recyclerView
) {
    this.root = rootView;
    this.content = content;
    // fab takes the DetailMenuFab passed as root. The root field stays the FrameLayout rootView,
    // which getRoot returns.
    this.fab = root;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
