package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * List item with title, subtitle, image, date and a nested TwoTextBinding footer. root is the
 * ConstraintLayout rootView, not the container argument.
 */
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

}
