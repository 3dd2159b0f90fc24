/*
 * Binds item_compilation: a LinearLayout holding a count TextView, a footer that
 * TwoTextBinding.bind turns into a nested binding, an inner LinearLayout and two more TextViews.
 * inflate builds the tree and calls bind. bind requires all five ids in order and throws
 * NullPointerException for the first missing one, and failures inside the footer's own bind
 * propagate as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TwoTextBinding header;
    public final LinearLayout rootView;
    public final TextView textTwo;
    public final TextView textOne;
    public final TextView titleText;

    /**
     * Of the TextView slots, the first is titleText, the fifth textOne and the sixth
     * textTwo. header is a nested TwoTextBinding, not a view.
     */
    public InfoBinding(LinearLayout linearLayout, TextView textView, TwoTextBinding twoTextBinding, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.header = twoTextBinding;
        this.contentLayout = linearLayout2;
        this.textOne = textView2;
        this.textTwo = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params only, and is attached by hand
        // below if asked.
        View root = inflater.inflate(R.layout.item_compilation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_compilation); a missing one is named in the exception. */
    @NonNull
    public static InfoBinding bind(@NonNull View rootView) {
        // The footer must contain resourceName and time views, because TwoTextBinding.bind
        // requires both.
        int[] ids = {R.id.countText, R.id.footer, R.id.itemContent, R.id.textOne, R.id.textTwo};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Positions map countText to titleText, footer to header, itemContent to contentLayout,
        // textOne to textOne and textTwo to textTwo.
        return new InfoBinding((LinearLayout) rootView, (TextView) v[0], TwoTextBinding.bind(v[1]), (LinearLayout) v[2], (TextView) v[3], (TextView) v[4]);
    }
}
