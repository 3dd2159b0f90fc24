package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Author row with avatar, author container, name and date, plus a nested TwoTextBinding footer.
 * Its shape matches ArticleItemBinding, but the date field is named date.
 */
public final class AuthorBinding implements ViewBinding {

@NonNull
public final LinearLayout root;

@NonNull
public final ImageView avatar;

@NonNull
public final LinearLayout authorContainer;

@NonNull
public final TextView authorName;

@NonNull
public final TextView date;

@NonNull
public final TwoTextBinding footer;

public AuthorBinding(
    @NonNull LinearLayout rootView,
    @NonNull ImageView avatar,
    @NonNull LinearLayout authorContainer,
    @NonNull TextView authorName,
    @NonNull TextView date,
    @NonNull TwoTextBinding footer
) {
    this.root = rootView;
    this.avatar = avatar;
    this.authorContainer = authorContainer;
    this.authorName = authorName;
    this.date = date;
    this.footer = footer;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
