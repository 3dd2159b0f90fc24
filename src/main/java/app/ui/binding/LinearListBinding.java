/*
 * Binds item_digest_tops, a LinearLayout whose only required child is a RecyclerView with id
 * recyclerView. Both inflate overloads route through bind, which throws a NullPointerException
 * naming recyclerView when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final RecyclerView recyclerView;

public LinearListBinding(@NonNull LinearLayout rootView,
                          @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the root is attached manually when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_digest_tops, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_digest_tops); a missing one is named in the exception. */
    @NonNull
    public static LinearListBinding bind(@NonNull View rootView) {
        // A one-element id list keeps the same lookup loop as the larger bindings; index 0 is cast
        // to RecyclerView.
        int[] ids = {R.id.recyclerView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Fails with ClassCastException if the root is not a LinearLayout.
        return new LinearListBinding((LinearLayout) rootView, (RecyclerView) v[0]);
    }
}
