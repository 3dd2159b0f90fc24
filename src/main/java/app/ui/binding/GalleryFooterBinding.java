/*
 * Binds a ConstraintLayout gallery item that adds a title and a nested TwoTextBinding footer to
 * the three images. It has no inflate methods, so callers pass a root they inflated themselves.
 * bind checks eleven ids in a fixed order inside a labelled block, records the first missing id
 * and breaks to a shared throw. The guidelines and the imageGallery view must be present for bind
 * to succeed, but only the root, footer, three images and title are stored as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.rambler.media_app.R;

public final class GalleryFooterBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final TwoTextBinding footer;

@NonNull
public final ImageView image1;

@NonNull
public final ImageView image2;

@NonNull
public final ImageView image3;

@NonNull
public final TextView title;

/**
 * bind does all lookups up front and either returns a fully populated binding or throws; it is
 * declared before the constructor here.
 */
@NonNull
public static GalleryFooterBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the exception can name the missing view.
    int id;
    missingId: {
        View view = rootView;
        View footer = view.findViewById(R.id.footer);
        if (footer == null) {
            id = R.id.footer;
            break missingId;
        }
        // The footer is wrapped as soon as it is found, so TwoTextBinding.bind runs before any
        // later view is checked.
        TwoTextBinding footerBinding = TwoTextBinding.bind(footer);
        Guideline guideline116 = view.findViewById(R.id.guideline116);
        if (guideline116 == null) {
            id = R.id.guideline116;
            break missingId;
        }
        Guideline guideline33 = view.findViewById(R.id.guideline33);
        if (guideline33 == null) {
            id = R.id.guideline33;
            break missingId;
        }
        Guideline guideline50 = view.findViewById(R.id.guideline50);
        if (guideline50 == null) {
            id = R.id.guideline50;
            break missingId;
        }
        Guideline guideline66 = view.findViewById(R.id.guideline66);
        if (guideline66 == null) {
            id = R.id.guideline66;
            break missingId;
        }
        Guideline guideline83 = view.findViewById(R.id.guideline83);
        if (guideline83 == null) {
            id = R.id.guideline83;
            break missingId;
        }
        View imageGallery = view.findViewById(R.id.imageGallery);
        if (imageGallery == null) {
            id = R.id.imageGallery;
            break missingId;
        }
        // imageView1 to imageView3 become the image1 to image3 fields.
        ImageView imageView1 = view.findViewById(R.id.imageView1);
        if (imageView1 == null) {
            id = R.id.imageView1;
            break missingId;
        }
        ImageView imageView2 = view.findViewById(R.id.imageView2);
        if (imageView2 == null) {
            id = R.id.imageView2;
            break missingId;
        }
        ImageView imageView3 = view.findViewById(R.id.imageView3);
        if (imageView3 == null) {
            id = R.id.imageView3;
            break missingId;
        }
        TextView title = view.findViewById(R.id.title);
        if (title == null) {
            id = R.id.title;
            break missingId;
        }
        // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout or
        // the cast throws ClassCastException.
        return new GalleryFooterBinding((ConstraintLayout) rootView, footerBinding, guideline116, guideline33, guideline50, guideline66, guideline83, imageGallery, imageView1, imageView2, imageView3, title);
    }
    // Every break assigns id before leaving the block, so it is defined here. The exception names
    // only the first missing view in lookup order: when both the footer and the title are absent,
    // for example, it reports the footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

public GalleryFooterBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TwoTextBinding footer,
                             @NonNull Guideline guideline116,
                             @NonNull Guideline guideline33,
                             @NonNull Guideline guideline50,
                             @NonNull Guideline guideline66,
                             @NonNull Guideline guideline83,
                             @NonNull View imageGallery,
                             @NonNull ImageView image1,
                             @NonNull ImageView image2,
                             @NonNull ImageView image3,
                             @NonNull TextView title) {
    this.root = rootView;
    this.footer = footer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.title = title;
}

@Override
@NonNull
public View getRoot() {
    return root;
}
}
