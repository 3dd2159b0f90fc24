/*
 * Binds item_details_gallery_image: a NestedScrollView root holding a description TextView, an
 * ImageView, a CardView with id imageViewHolder and a title TextView. inflate creates the tree and
 * calls bind. bind requires the four ids in order and throws NullPointerException for the first
 * missing one. The results sit in final fields that do not change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

public final class ScrollDetailBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView imageView;
    public final NestedScrollView scrollContent;
    public final TextView titleTv;
    public final TextView descriptionTv;

    // cardView2 is accepted but not kept.
    public ScrollDetailBinding(NestedScrollView nestedScrollView, TextView textView2, ImageView imageView2, CardView cardView2, NestedScrollView nestedScrollView2, TextView textView3) {
        // There are two NestedScrollViews: the first is rootView, returned by getRoot(), and the fifth
        // argument is kept as scrollContent. The TextViews map to descriptionTv, then titleTv.
        this.rootView = nestedScrollView;
        this.descriptionTv = textView2;
        this.imageView = imageView2;
        this.scrollContent = nestedScrollView2;
        this.titleTv = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params only; the manual addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_details_gallery_image, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_details_gallery_image); a missing one is named in the exception. */
    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        // imageViewHolder must be present and must be a CardView even though the constructor drops
        // it, so it still gates a successful bind.
        int[] ids = {R.id.descriptionTv, R.id.imageView, R.id.imageViewHolder, R.id.titleTv};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is passed in both NestedScrollView slots, so scrollContent and rootView are the
        // same object. descriptionTv and titleTv are taken from indexes 0 and 3.
        return new ScrollDetailBinding((NestedScrollView) rootView, (TextView) v[0], (ImageView) v[1], (CardView) v[2], (NestedScrollView) rootView, (TextView) v[3]);
    }
}
