package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding with avatar, author container, author name and publish date, plus a nested
 * TwoTextBinding footer.
 */
public final class ArticleItemBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final ImageView avatar;

@NonNull
public final LinearLayout authorContainer;

@NonNull
public final TextView authorName;

@NonNull
public final TextView publishDate;

/**
 * footer is a nested binding object rather than a view, so its views are reached through its own
 * fields.
 */
public final TwoTextBinding footer;

public ArticleItemBinding(
    @NonNull LinearLayout rootView,
    @NonNull ImageView avatar,
    @NonNull LinearLayout authorContainer,
    @NonNull TextView authorName,
    @NonNull TextView publishDate,
    @NonNull TwoTextBinding footer
) {
    this.root = rootView;
    this.avatar = avatar;
    this.authorContainer = authorContainer;
    this.authorName = authorName;
    this.publishDate = publishDate;
    this.footer = footer;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
