/*
 * Binds a ConstraintLayout item with an image, a title and a nested TwoTextBinding footer, taking
 * a root that is already inflated because no inflate methods exist. bind looks up footer, image
 * and title in that order, stops at the first one missing, and reports it by resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rambler.media_app.R;

public final class ImageFooterBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final TwoTextBinding footer;

@NonNull
public final ImageView image;

@NonNull
public final TextView title;

@NonNull
public static ImageFooterBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the exception can name the missing view.
    int id;
    missingId: {
        View view = rootView;
        View footer = view.findViewById(R.id.footer);
        if (footer == null) {
            id = R.id.footer;
            break missingId;
        }
        // TwoTextBinding.bind runs on the footer before image and title are looked up.
        TwoTextBinding footerBinding = TwoTextBinding.bind(footer);
        ImageView image = view.findViewById(R.id.image);
        if (image == null) {
            id = R.id.image;
            break missingId;
        }
        TextView title = view.findViewById(R.id.title);
        if (title == null) {
            id = R.id.title;
            break missingId;
        }
        // The cast requires the root itself to be a ConstraintLayout.
        return new ImageFooterBinding((ConstraintLayout) rootView, footerBinding, image, title);
    }
    // id holds the first missing view's id here, because each break sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

public ImageFooterBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TwoTextBinding footer, @NonNull ImageView image,
                           @NonNull TextView title) {
    this.root = rootView;
    this.footer = footer;
    this.image = image;
    this.title = title;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
