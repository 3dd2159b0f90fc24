package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout with a title, an inner container and a nested TwoTextBinding footer. getRoot
 * returns the outer rootView.
 */
public final class FooterBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final TextView title;

@NonNull
public final LinearLayout container;

@NonNull
public final TwoTextBinding footer;

public FooterBinding(@NonNull LinearLayout rootView, @NonNull TwoTextBinding footer,
                      @NonNull LinearLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.footer = footer;
    this.container = container;
    this.title = title;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
