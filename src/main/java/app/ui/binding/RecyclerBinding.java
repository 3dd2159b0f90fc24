package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements i0.d0.a {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final View divider;

    // constraintLayout2 is accepted but not kept.
    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, View view) {
        // Slot order is the root, the RecyclerView, a second ConstraintLayout, then divider. b()
        // returns the first ConstraintLayout, never recyclerView.
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
        this.divider = view;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
