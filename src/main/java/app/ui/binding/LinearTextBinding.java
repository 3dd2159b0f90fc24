package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleTheme;
    public final TextView descriptionTv;

    /**
     * The first TextView is descriptionTv and the second titleTheme. They share a type, so a swapped
     * call still compiles.
     */
    public LinearTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.descriptionTv = textView;
        this.titleTheme = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
