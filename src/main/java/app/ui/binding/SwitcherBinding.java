package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.AutoImageSwitcher;

/**
 * Card binding with an AutoImageSwitcher, a title, a subtitle and two constraint Groups.
 */
public final class SwitcherBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final AutoImageSwitcher imageSwitcher;

@NonNull
public final TextView title;

@NonNull
public final TextView subtitle;

@NonNull
public final Group group1;

@NonNull
public final Group group2;

public SwitcherBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView background,
    @NonNull Group group3,
    @NonNull Group group4,
    @NonNull ImageView image,
    @NonNull TextView title,
    @NonNull TextView subtitle,
    @NonNull AutoImageSwitcher imageSwitcher) {
    this.root = rootView;
    // group1 and group2 take the arguments named group3 and group4. A Group sets the visibility of
    // all the views it references at once.
    this.group1 = group3;
    this.group2 = group4;
    this.title = title;
    this.subtitle = subtitle;
    this.imageSwitcher = imageSwitcher;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
