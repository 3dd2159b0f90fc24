package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the ConstraintLayout root and the gallery's three ImageViews, image1 to image3. Any
 * other view of the layout can be reached only through the root.
 */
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

}
