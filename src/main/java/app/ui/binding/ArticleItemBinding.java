package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.rambler.media_app.R;

/**
 * item_favotite: the favourite button, the background row (the root itself), subtitle and title,
 * plus a nested TwoTextBinding topFooter. Fields are named after the layout ids.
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
 * topFooter is a nested binding object rather than a view, so its views are reached through its
 * own fields.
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

/** The root LinearLayout is also linerBackground; the first missing id throws. */
@NonNull
public static ArticleItemBinding bind(@NonNull View view) {
    int id = R.id.favoriteBtn;
    ImageView favoriteBtn = view.findViewById(id);
    if (favoriteBtn != null) {
        TextView subtitle = view.findViewById(id = R.id.subtitle);
        if (subtitle != null) {
            TextView title = view.findViewById(id = R.id.title);
            if (title != null) {
                View topFooter = view.findViewById(id = R.id.topFooter);
                if (topFooter != null) {
                    LinearLayout root = (LinearLayout) view;
                    return new ArticleItemBinding(root, favoriteBtn, root, subtitle, title, TwoTextBinding.bind(topFooter));
                }
            }
        }
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

}
