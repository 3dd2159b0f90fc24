package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorDetailBinding implements i0.d0.a {
    public final CoordinatorLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second subtitleText. Both share a type, so
     * argument order is the only guard against a swap.
     */
    public CoordinatorDetailBinding(CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2) {
        this.rootView = coordinatorLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
