/*
 * Binds item_gallery_compilation, a ConstraintLayout with three images. bind requires nine views:
 * five guidelines, an imageGallery view and the three images. It throws on the first one missing,
 * while the fields expose only the root and the three ImageViews.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GalleryBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final ImageView image1;

@NonNull
public final ImageView image2;

@NonNull
public final ImageView image3;

public GalleryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guideline116,
        @NonNull Guideline guideline33,
        @NonNull Guideline guideline50,
        @NonNull Guideline guideline66,
        @NonNull Guideline guideline83,
        @NonNull View imageGallery,
        @NonNull ImageView image1,
        @NonNull ImageView image2,
        @NonNull ImageView image3
) {
    this.root = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_gallery_compilation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_gallery_compilation); a missing one is named in the exception. */
    @NonNull
    public static GalleryBinding bind(@NonNull View rootView) {
        // The nine ids map into the constructor by index: 0 to 4 are cast to Guideline, 5 stays a
        // plain View, and 6 to 8 (imageView1 to imageView3) become image1 to image3.
        int[] ids = {R.id.guideline116, R.id.guideline33, R.id.guideline50, R.id.guideline66, R.id.guideline83, R.id.imageGallery, R.id.imageView1, R.id.imageView2, R.id.imageView3};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A missing guideline or imageGallery view still makes bind throw, even though no field
        // holds them.
        return new GalleryBinding((ConstraintLayout) rootView, (Guideline) v[0], (Guideline) v[1], (Guideline) v[2], (Guideline) v[3], (Guideline) v[4], (View) v[5], (ImageView) v[6], (ImageView) v[7], (ImageView) v[8]);
    }
}
