package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.rambler.featuring.presentation.details.DetailMenuFab;

/**
 * Video article screen with a DetailMenuFab, an overlay, a scroll view, a nested header binding,
 * title, PlayerView, description, divider, date, source and a WebView.
 */
public final class VideoArticleBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final ConstraintLayout content;

@NonNull
public final DetailMenuFab menuFab;

@NonNull
public final FrameLayout container;

@NonNull
public final View overlay;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final ImageFooterBinding header;

@NonNull
public final TextView title;

@NonNull
public final PlayerView player;

@NonNull
public final TextView description;

@NonNull
public final View divider;

@NonNull
public final TextView date;

@NonNull
public final TextView source;

@NonNull
public final WebView webView;

public VideoArticleBinding(
    @NonNull FrameLayout rootView,
    @NonNull View appBar,
    @NonNull ConstraintLayout content,
    @NonNull DetailMenuFab root,
    @NonNull FrameLayout container,
    @NonNull View overlay,
    @NonNull LinearLayout contentWithAppBar,
    @NonNull NestedScrollView scrollView,
    @NonNull ImageFooterBinding header,
    @NonNull TextView title,
    @NonNull PlayerView player,
    @NonNull TextView description,
    @NonNull View divider,
    @NonNull TextView date,
    @NonNull TextView source,
    @NonNull WebView webView
    ) {
        this.root = rootView;
        this.content = content;
        // menuFab takes the DetailMenuFab passed as root. The root field keeps rootView, the
        // FrameLayout that getRoot returns.
        this.menuFab = root;
        this.container = container;
        this.overlay = overlay;
        this.scrollView = scrollView;
        // header is a nested ImageFooterBinding, so its image, title and footer come from its own
        // fields.
        this.header = header;
        this.title = title;
        this.player = player;
        this.description = description;
        this.divider = divider;
        this.date = date;
        this.source = source;
        this.webView = webView;
    }

@Override
@NonNull
public View getRoot() {
    return root;
}

}
