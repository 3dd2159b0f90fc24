package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Video detail screen with a content layout, overlay, container, Group, player, scroll view, web
 * view and several text fields.
 */
public final class VideoDetailBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final ConstraintLayout content;

@NonNull
public final View overlay;

@NonNull
public final FrameLayout container;

@NonNull
public final Group group;

@NonNull
public final TextView title;

@NonNull
public final View divider;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView date;

@NonNull
public final TextView author;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final PlayerView player;

@NonNull
public final TextView description;

@NonNull
public final TextView tags;

@NonNull
public final WebView webView;

public VideoDetailBinding(
    @NonNull FrameLayout rootView,
    @NonNull ConstraintLayout root,
    @NonNull View appBar,
    @NonNull FrameLayout container,
    @NonNull Group empty,
    @NonNull LinearLayout appBarWithContent,
    @NonNull TextView title,
    @NonNull View contentView,
    @NonNull TextView webView,
    @NonNull TextView tags,
    @NonNull FrameLayout overlay,
    @NonNull TextView game,
    @NonNull LinearLayout root1,
    @NonNull FrameLayout subtitle,
    @NonNull NestedScrollView scrollView,
    @NonNull PlayerView player,
    @NonNull TextView date,
    @NonNull TextView source,
    @NonNull View bottomDrawer,
    @NonNull WebView recyclerView
) {
    this.root = rootView;
    // Fields are filled by position and type, not by parameter name. content comes from root,
    // overlay from appBar, group from empty and divider from contentView. subtitle comes from
    // webView, date from tags, author from game, description from date, tags from source, and
    // webView from recyclerView.
    this.content = root;
    this.overlay = appBar;
    this.container = container;
    this.group = empty;
    this.title = title;
    this.divider = contentView;
    this.subtitle = webView;
    this.date = tags;
    this.author = game;
    this.scrollView = scrollView;
    this.player = player;
    this.description = date;
    this.tags = source;
    this.webView = recyclerView;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
