package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds a PlayerView, a ContentLoadingProgressBar, a TextView and an ImageView alongside a
 * LinearLayout container. b() returns the FrameLayout root, not container.
 */
public final class PlayerBinding implements i0.d0.a {
    public final LinearLayout container;
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final PlayerView mainVideoPlayerView;
    public final ContentLoadingProgressBar progressBar;
    public final TextView textView;

    // frameLayout2 is accepted but not kept.
    public PlayerBinding(FrameLayout frameLayout, LinearLayout linearLayout, ContentLoadingProgressBar contentLoadingProgressBar, TextView textView2, FrameLayout frameLayout2, ImageView imageView2, PlayerView playerView) {
        // Argument order differs from field order: the TextView comes fourth, the ImageView sixth
        // and the PlayerView last.
        this.rootView = frameLayout;
        this.container = linearLayout;
        this.progressBar = contentLoadingProgressBar;
        this.textView = textView2;
        this.imageView = imageView2;
        this.mainVideoPlayerView = playerView;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
