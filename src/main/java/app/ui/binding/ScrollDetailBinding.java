package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

public final class ScrollDetailBinding implements i0.d0.a {
    public final NestedScrollView rootView;
    public final ImageView imageView;
    public final NestedScrollView progressBar;
    public final TextView textView;
    public final TextView titleText;

    // cardView2 is accepted but not kept.
    public ScrollDetailBinding(NestedScrollView nestedScrollView, TextView textView2, ImageView imageView2, CardView cardView2, NestedScrollView nestedScrollView2, TextView textView3) {
        // There are two NestedScrollViews: the first is rootView, returned by b(), and the fifth
        // argument is kept as progressBar. The TextViews map to titleText, then textView.
        this.rootView = nestedScrollView;
        this.titleText = textView2;
        this.imageView = imageView2;
        this.progressBar = nestedScrollView2;
        this.textView = textView3;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
