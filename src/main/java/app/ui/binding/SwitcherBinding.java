/*
 * Binds item_picture_announcament, a ConstraintLayout item with an AutoImageSwitcher poster, two
 * text views and two constraint Groups. bind requires seven ids, including helperImageView and
 * placeholder, and throws on the first one missing. It builds the binding by casting each view by
 * its position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.AutoImageSwitcher;

public final class SwitcherBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

/**
 * bind requires the view with id topEventTeaserPoster to be an AutoImageSwitcher from the core
 * presentation package.
 */
@NonNull
public final AutoImageSwitcher topEventTeaserPoster;

@NonNull
public final TextView title;

@NonNull
public final TextView subtitle;

@NonNull
public final Group newsWithPictureGroup;

@NonNull
public final Group newsWithoutPictureGroup;

public SwitcherBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView background,
    @NonNull Group newsWithPictureGroup,
    @NonNull Group newsWithoutPictureGroup,
    @NonNull ImageView image,
    @NonNull TextView title,
    @NonNull TextView subtitle,
    @NonNull AutoImageSwitcher topEventTeaserPoster) {
    this.root = rootView;
    // A Group sets the visibility of all the views it references at once.
    this.newsWithPictureGroup = newsWithPictureGroup;
    this.newsWithoutPictureGroup = newsWithoutPictureGroup;
    this.title = title;
    this.subtitle = subtitle;
    this.topEventTeaserPoster = topEventTeaserPoster;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static SwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitcherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added to it separately when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_picture_announcament, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_picture_announcament); a missing one is named in the exception. */
    @NonNull
    public static SwitcherBinding bind(@NonNull View rootView) {
        // By index: 0 helperImageView and 3 placeholder are cast to ImageView, 1 and 2 to Group, 4
        // titleNewsWithPicture becomes title, 5 titleNewsWithoutPicture becomes subtitle, and 6 is
        // the AutoImageSwitcher poster.
        int[] ids = {R.id.helperImageView, R.id.newsWithPictureGroup, R.id.newsWithoutPictureGroup, R.id.placeholder, R.id.titleNewsWithPicture, R.id.titleNewsWithoutPicture, R.id.topEventTeaserPoster};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Swapping indexes 4 and 5 would still compile, since both are TextViews, but would
        // exchange title and subtitle.
        return new SwitcherBinding((ConstraintLayout) rootView, (ImageView) v[0], (Group) v[1], (Group) v[2], (ImageView) v[3], (TextView) v[4], (TextView) v[5], (AutoImageSwitcher) v[6]);
    }
}
