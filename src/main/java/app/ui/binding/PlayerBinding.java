/*
 * Binds item_teaser: a FrameLayout root holding a loading container with a progress bar, a title
 * TextView inside its own container, a poster ImageView and an ExoPlayer PlayerView. inflate
 * builds the tree and calls bind. bind requires six ids in order and throws NullPointerException
 * naming the first missing one. The stored fields are final, so the binding keeps pointing at the
 * views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds a PlayerView, a ContentLoadingProgressBar, a TextView and an ImageView alongside a
 * LinearLayout container. getRoot() returns the FrameLayout root, not loadingContainer.
 */
public final class PlayerBinding implements ViewBinding {
    public final LinearLayout loadingContainer;
    public final FrameLayout rootView;
    public final ImageView topEventTeaserPoster;
    public final PlayerView topEventTeaserPv;
    public final ContentLoadingProgressBar progressBar;
    public final TextView titleNewsWithVideo;

    // frameLayout2 is accepted but not kept.
    public PlayerBinding(FrameLayout frameLayout, LinearLayout linearLayout, ContentLoadingProgressBar contentLoadingProgressBar, TextView textView2, FrameLayout frameLayout2, ImageView imageView2, PlayerView playerView) {
        this.rootView = frameLayout;
        this.loadingContainer = linearLayout;
        this.progressBar = contentLoadingProgressBar;
        this.titleNewsWithVideo = textView2;
        this.topEventTeaserPoster = imageView2;
        this.topEventTeaserPv = playerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching supplies layout params. The addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_teaser, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_teaser); a missing one is named in the exception. */
    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // titleNewsWithVideoContainer must exist and be a FrameLayout even though the constructor
        // drops it, so removing it from the layout makes bind throw.
        int[] ids = {R.id.loadingContainer, R.id.progressBar, R.id.titleNewsWithVideo, R.id.titleNewsWithVideoContainer, R.id.topEventTeaserPoster, R.id.topEventTeaserPv};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Index order here matches the constructor's slots. Index 3 is the dropped container, and
        // the casts throw ClassCastException on a view of another type.
        return new PlayerBinding((FrameLayout) rootView, (LinearLayout) v[0], (ContentLoadingProgressBar) v[1], (TextView) v[2], (FrameLayout) v[3], (ImageView) v[4], (PlayerView) v[5]);
    }
}
