package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.DotsIndicator;

/**
 * A list paired with a DotsIndicator in a FrameLayout. Here the parameter named root is the root
 * view itself, which getRoot returns.
 */
public final class DotsBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final DotsIndicator dots;

public DotsBinding(@NonNull FrameLayout root,
                    @NonNull RecyclerView recyclerView,
                    @NonNull DotsIndicator dots) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.dots = dots;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
