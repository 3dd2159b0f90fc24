package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SheetBinding implements i0.d0.a {
    public final LinearLayout contentLayout;
    public final TwoTextBinding header;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView is stored as subtitleText and the second as titleText. header is a nested
     * TwoTextBinding object rather than a view.
     */
    public SheetBinding(LinearLayout linearLayout, TwoTextBinding twoTextBinding, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.header = twoTextBinding;
        this.contentLayout = linearLayout2;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
