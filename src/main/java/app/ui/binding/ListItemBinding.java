/*
 * Binds item_big_title_with_subtitle_tops, which has the same ids as ActionBarBinding's layout: a
 * footer bound by TwoTextBinding.bind, plus subtitle and title TextViews. inflate builds the tree
 * and calls bind. bind requires the three ids in order and throws NullPointerException for the
 * first missing one, and errors in the footer's nested bind surface here too.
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

public final class ListItemBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TwoTextBinding header;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ListItemBinding(LinearLayout linearLayout, TwoTextBinding twoTextBinding, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.header = twoTextBinding;
        this.contentLayout = linearLayout2;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params only; attachment is manual and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_big_title_with_subtitle_tops, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_big_title_with_subtitle_tops); a missing one is named in the exception. */
    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.footer, R.id.subtitle, R.id.title};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is passed twice, so contentLayout and rootView are the same object. subtitle
        // becomes subtitleText and title becomes titleText.
        return new ListItemBinding((LinearLayout) rootView, TwoTextBinding.bind(v[0]), (LinearLayout) rootView, (TextView) v[1], (TextView) v[2]);
    }
}
