package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root and a single title TextView, and b() returns the root.
 */
public final class FooterTextBinding implements i0.d0.a {
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public FooterTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
