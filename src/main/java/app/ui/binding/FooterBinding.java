/*
 * Binds item_single_title_tops, a LinearLayout row with a title text and a nested TwoTextBinding
 * footer. bind needs the footer and titleNews views and wraps the footer in its own binding. It
 * passes the root view twice, so the same view serves as both root and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final TextView title;

/**
 * When built through bind, this is the same LinearLayout object as root.
 */
@NonNull
public final LinearLayout container;

@NonNull
public final TwoTextBinding footer;

public FooterBinding(@NonNull LinearLayout rootView, @NonNull TwoTextBinding footer,
                      @NonNull LinearLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.footer = footer;
    this.container = container;
    this.title = title;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens separately when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_single_title_tops, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_single_title_tops); a missing one is named in the exception. */
    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        // titleNews is the id behind the title field; the footer at index 0 is bound through
        // TwoTextBinding instead of being cast.
        int[] ids = {R.id.footer, R.id.titleNews};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FooterBinding((LinearLayout) rootView, TwoTextBinding.bind(v[0]), (LinearLayout) rootView, (TextView) v[1]);
    }
}
