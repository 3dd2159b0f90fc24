/*
 * Binds item_big_title_with_description, which has the same two ids, titleNews and subTitleNews,
 * under a CoordinatorLayout root as CoordinatorDetailBinding's layout. inflate builds the views
 * and delegates to bind. bind requires both ids, in that order, and the first one absent is named
 * in the NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorTextBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView argument is stored as titleText and the second as subtitleText.
     */
    public CoordinatorTextBinding(CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2) {
        this.rootView = coordinatorLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CoordinatorTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root its layout params. The manual addView
        // below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_big_title_with_description, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_big_title_with_description); a missing one is named in the exception. */
    @NonNull
    public static CoordinatorTextBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.titleNews, R.id.subTitleNews};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Index 0 (titleNews) goes to titleText and index 1 (subTitleNews) goes to subtitleText.
        return new CoordinatorTextBinding((CoordinatorLayout) rootView, (TextView) v[0], (TextView) v[1]);
    }
}
