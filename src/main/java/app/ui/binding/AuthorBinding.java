package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * item_search: the same ids as ArticleItemBinding (favoriteBtn, linerBackground = the root,
 * subtitle, title, topFooter); SearchNewsDelegate builds it by hand.
 */
public final class AuthorBinding implements ViewBinding {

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

@NonNull
public final TwoTextBinding topFooter;

public AuthorBinding(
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

}
