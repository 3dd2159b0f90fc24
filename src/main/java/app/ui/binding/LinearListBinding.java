package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with its RecyclerView. getRoot returns the root, so the whole layout
 * attaches as one unit.
 */
public final class LinearListBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final RecyclerView recyclerView;

public LinearListBinding(@NonNull LinearLayout rootView,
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
