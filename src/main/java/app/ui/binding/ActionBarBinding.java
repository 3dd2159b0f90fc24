/*
 * Wraps the item_title_with_subtitle_tops layout. inflate builds the view tree and hands it to
 * bind, which finds the footer, subtitle and title views and packs them into a holder of final
 * fields. The footer view is itself bound by TwoTextBinding.bind, so a missing resourceName or
 * time view inside it makes this bind fail too. contentLayout and rootView are the same
 * LinearLayout object.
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

public final class ActionBarBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TwoTextBinding header;
    public final LinearLayout rootView;
    public final TextView subjectText;
    public final TextView titleText;

    public ActionBarBinding(LinearLayout linearLayout, TwoTextBinding twoTextBinding, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.header = twoTextBinding;
        this.contentLayout = linearLayout2;
        this.subjectText = textView;
        this.titleText = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attachment is done by
        // hand on the next line, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_title_with_subtitle_tops, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_title_with_subtitle_tops); a missing one is named in the exception. */
    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.footer, R.id.subtitle, R.id.title};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Ids map by position: footer goes to header, subtitle to subjectText and title to
        // titleText.
        return new ActionBarBinding((LinearLayout) rootView, TwoTextBinding.bind(v[0]), (LinearLayout) rootView, (TextView) v[1], (TextView) v[2]);
    }
}
