package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding with favourite button, background layout, subtitle and title, plus a nested
 * TwoTextBinding footer.
 */
public final class ArticleItemBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final ImageView favoriteBtn;

@NonNull
public final LinearLayout linerBackground;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView title;

/**
 * topFooter is a nested binding object rather than a view, so its views are reached through its own
 * fields.
 */
public final TwoTextBinding topFooter;

public ArticleItemBinding(
    @NonNull LinearLayout rootView,
    @NonNull ImageView favoriteBtn,
    @NonNull LinearLayout linerBackground,
    @NonNull TextView subtitle,
    @NonNull TextView title,
    @NonNull TwoTextBinding topFooter
) {
    this.root = rootView;
    this.favoriteBtn = favoriteBtn;
    this.linerBackground = linerBackground;
    this.subtitle = subtitle;
    this.title = title;
    this.topFooter = topFooter;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favotite, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_favotite); a missing one is named in the exception. */
    @NonNull
    public static ArticleItemBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.favoriteBtn, R.id.linerBackground, R.id.subtitle, R.id.title, R.id.topFooter};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ArticleItemBinding((LinearLayout) rootView, (ImageView) v[0], (LinearLayout) v[1], (TextView) v[2], (TextView) v[3], TwoTextBinding.bind(v[4]));
    }
}
