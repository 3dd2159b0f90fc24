package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleTextBinding implements i0.d0.a {
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView is titleText and the second subtitleText. They share a type, so a swapped
     * call still compiles.
     */
    public SimpleTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
