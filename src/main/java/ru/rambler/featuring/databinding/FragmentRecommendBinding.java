/*
 * Binds the recommendation list layout. inflate builds the view tree from fragment_recommend and
 * hands it to bind, which checks that every listed id is present. The constructor then keeps the
 * root and topRv. The coordinator and shadow views are looked up and checked, so the layout must
 * contain them, but the constructor drops them.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root CoordinatorLayout and its RecyclerView. Other views of the layout are
 * reached through the root.
 */
public final class FragmentRecommendBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final RecyclerView topRv;

public FragmentRecommendBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull CoordinatorLayout coordinator, @NonNull View shadow,
                                   @NonNull RecyclerView topRv) {
    this.root = rootView;
    this.topRv = topRv;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that it only supplies the root's layout
        // params, and attaching is done on the next line. Passing attachToParent true with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_recommend); a missing one is named in the exception. */
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.coordinator, R.id.shadow, R.id.topRv};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentRecommendBinding((CoordinatorLayout) rootView, (CoordinatorLayout) v[0], (View) v[1], (RecyclerView) v[2]);
    }
}
