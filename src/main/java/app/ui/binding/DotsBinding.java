/*
 * Binds the item_list_featuring_teaser_carousel layout, a FrameLayout holding a RecyclerView with
 * id carouselRv and a DotsIndicator with id dotsIndicator. Either inflate overload ends in bind,
 * which requires both views and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.DotsIndicator;

public final class DotsBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final DotsIndicator dots;

public DotsBinding(@NonNull FrameLayout root,
                    @NonNull RecyclerView recyclerView,
                    @NonNull DotsIndicator dots) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.dots = dots;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static DotsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_featuring_teaser_carousel, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_list_featuring_teaser_carousel); a missing one is named in the exception. */
    @NonNull
    public static DotsBinding bind(@NonNull View rootView) {
        // Position 0 is cast to RecyclerView and position 1 to DotsIndicator, so the array order
        // must match the constructor call below.
        int[] ids = {R.id.carouselRv, R.id.dotsIndicator};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself must be a FrameLayout; any other root type fails here with
        // ClassCastException.
        return new DotsBinding((FrameLayout) rootView, (RecyclerView) v[0], (DotsIndicator) v[1]);
    }
}
