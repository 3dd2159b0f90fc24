package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoBinding implements i0.d0.a {
    public final LinearLayout contentLayout;
    public final TwoTextBinding header;
    public final LinearLayout rootView;
    public final TextView infoText;
    public final TextView mediaController;
    public final TextView titleText;

    /**
     * Of the TextView slots, the first is titleText, the fifth mediaController and the sixth
     * infoText. header is a nested TwoTextBinding, not a view.
     */
    public InfoBinding(LinearLayout linearLayout, TextView textView, TwoTextBinding twoTextBinding, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.header = twoTextBinding;
        this.contentLayout = linearLayout2;
        this.mediaController = textView2;
        this.infoText = textView3;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
