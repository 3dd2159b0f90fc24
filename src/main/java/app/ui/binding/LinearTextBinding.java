/*
 * Binds item_choose_theme, a LinearLayout root with two required TextViews, descriptionTv and
 * titleTheme. inflate creates the views and delegates to bind. bind checks the ids in that order
 * and throws NullPointerException naming the first one missing; otherwise the views are stored in
 * final fields.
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

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params without attaching, and the addView below then needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_theme, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_choose_theme); a missing one is named in the exception. */
    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        // This array order matches the constructor's argument order, so descriptionTv at index 0
        // and titleTheme at index 1 land in the fields of the same name. Reordering one without
        // the other mislabels them.
        int[] ids = {R.id.descriptionTv, R.id.titleTheme};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new LinearTextBinding((LinearLayout) rootView, (TextView) v[0], (TextView) v[1]);
    }
}
