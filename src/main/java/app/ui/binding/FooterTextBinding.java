/*
 * Binds item_digest_news, a ConstraintLayout root with one required TextView whose id is textView,
 * the same id ConstraintTextBinding looks up in its own layout. inflate builds the tree and calls
 * bind. bind throws NullPointerException naming the id when it is absent, and otherwise returns a
 * holder of final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root and a single title TextView, and getRoot() returns the root.
 */
public final class FooterTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public FooterTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FooterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only for layout params and is attached by hand
        // below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_digest_news, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_digest_news); a missing one is named in the exception. */
    @NonNull
    public static FooterTextBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.textView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new FooterTextBinding((ConstraintLayout) rootView, (TextView) v[0]);
    }
}
