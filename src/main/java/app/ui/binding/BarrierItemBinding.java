/*
 * Binds the item_quote_tops layout, a ConstraintLayout item with a title, subtitle, image, date
 * and a nested TwoTextBinding footer. bind resolves six ids in array order and stops at the first
 * one missing. It then hands the found views to the constructor by index.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BarrierItemBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final TextView title;

@NonNull
public final TextView subtitle;

@NonNull
public final TwoTextBinding footer;

@NonNull
public final ImageView image;

@NonNull
public final TextView date;

public BarrierItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
                           @NonNull TextView subtitle, @NonNull Barrier barrier,
                           @NonNull TwoTextBinding footer, @NonNull ImageView image,
                           @NonNull ConstraintLayout container, @NonNull TextView date) {
    this.root = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.image = image;
    this.date = date;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static BarrierItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarrierItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent; the
        // next statement attaches it only when asked.
        View root = inflater.inflate(R.layout.item_quote_tops, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_quote_tops); a missing one is named in the exception. */
    @NonNull
    public static BarrierItemBinding bind(@NonNull View rootView) {
        // Index order drives the constructor call: author becomes title, authorPosition becomes
        // subtitle, barrier is cast to Barrier, footer is wrapped by TwoTextBinding.bind, image
        // stays image, and quote becomes date.
        int[] ids = {R.id.author, R.id.authorPosition, R.id.barrier, R.id.footer, R.id.image, R.id.quote};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root view is passed twice, as root and as container, and both casts require it to be
        // a ConstraintLayout.
        return new BarrierItemBinding((ConstraintLayout) rootView, (TextView) v[0], (TextView) v[1], (Barrier) v[2], TwoTextBinding.bind(v[3]), (ImageView) v[4], (ConstraintLayout) rootView, (TextView) v[5]);
    }
}
