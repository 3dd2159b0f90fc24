package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Both rootView and cardView are CardViews, and b() returns rootView, so a caller wanting the
 * inner card must read the cardView field directly.
 */
public final class CardLayoutBinding implements i0.d0.a {
    public final CardView rootView;
    public final CardView cardView;
    public final View divider;
    public final ImageView iconImage;
    public final TextView resourceName;
    public final TextView time;
    public final TextView titleText;

    /**
     * The three TextViews are positional: first titleText, second resourceName, third time. A
     * swapped call still compiles but mislabels the views.
     */
    public CardLayoutBinding(CardView cardView2, CardView cardView3, TextView textView, ImageView imageView, TextView textView2, TextView textView3, View view) {
        this.rootView = cardView2;
        this.cardView = cardView3;
        this.titleText = textView;
        this.iconImage = imageView;
        this.resourceName = textView2;
        this.time = textView3;
        this.divider = view;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
