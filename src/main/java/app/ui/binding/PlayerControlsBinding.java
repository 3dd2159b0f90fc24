/*
 * Binds an existing player-control overlay. The FrameLayout root must contain a fullscreen button
 * and icon, pause, play and volume ImageButtons, a DetailMenuFab, and a playback control view that
 * itself holds a DefaultTimeBar. bind checks each of these in a fixed order, builds a
 * TimeBarBinding from the control view and its time bar, and returns a holder of final fields.
 * There is no inflate, so a caller passes in an already inflated view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import ru.rambler.featuring.presentation.details.DetailMenuFab;
import ru.rambler.media_app.R;

/**
 * Holds the player control overlay. playButton is a nested TimeBarBinding, and exoVolume holds the
 * third ImageButton, the one found by exo_volume.
 */
public final class PlayerControlsBinding implements ViewBinding {
    public final FrameLayout exoFullscreenButton;
    public final DetailMenuFab fab;
    public final FrameLayout rootView;
    public final ImageView fullscreenIcon;
    /**
     * Built directly in bind around the view with id mainVideoExoPlaybackControlView, not through
     * TimeBarBinding.bind.
     */
    public final TimeBarBinding controls;
    public final ImageButton exoVolume;

    // imageButton, imageButton2 and frameLayout3 are accepted but not kept.
    public PlayerControlsBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, DetailMenuFab detailMenuFab, TimeBarBinding timeBarBinding, FrameLayout frameLayout3) {
        this.rootView = frameLayout;
        this.exoFullscreenButton = frameLayout2;
        this.fullscreenIcon = imageView2;
        this.exoVolume = imageButton3;
        this.fab = detailMenuFab;
        this.controls = timeBarBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Views are looked up in a fixed order, and missingId is set to each ID just before its lookup. The
     * exception after the nested checks therefore names the first view that was missing. A view of
     * the wrong type throws ClassCastException instead.
     */
    public static PlayerControlsBinding bind(View view) {
        // missingId starts at the first id, so a null from this first lookup still names
        // exo_fullscreen_button in the final exception.
        int missingId = R.id.exo_fullscreen_button;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.exo_fullscreen_button);
        if (frameLayout != null) {
            missingId = R.id.exo_fullscreen_icon;
            ImageView imageView = (ImageView) view.findViewById(R.id.exo_fullscreen_icon);
            if (imageView != null) {
                missingId = R.id.exo_pause;
                // exo_pause and exo_play are required here even though the constructor does not
                // keep them.
                ImageButton imageButton = (ImageButton) view.findViewById(R.id.exo_pause);
                if (imageButton != null) {
                    missingId = R.id.exo_play;
                    ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.exo_play);
                    if (imageButton2 != null) {
                        missingId = R.id.exo_volume;
                        ImageButton imageButton3 = (ImageButton) view.findViewById(R.id.exo_volume);
                        if (imageButton3 != null) {
                            missingId = R.id.fab;
                            DetailMenuFab detailMenuFab = (DetailMenuFab) view.findViewById(R.id.fab);
                            if (detailMenuFab != null) {
                                missingId = R.id.mainVideoExoPlaybackControlView;
                                // Looked up as a plain View, then cast to LinearLayout when the
                                // TimeBarBinding is built, so a control view of another layout
                                // type throws ClassCastException there.
                                View controlView = view.findViewById(R.id.mainVideoExoPlaybackControlView);
                                if (controlView != null) {
                                    // The playback control view carries its own time bar.
                                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) controlView.findViewById(R.id.exo_progress);
                                    // This check has its own throw because exo_progress is
                                    // searched under controlView, and the message uses
                                    // controlView's resources for the name.
                                    if (defaultTimeBar == null) {
                                        String resourceName = controlView.getResources().getResourceName(R.id.exo_progress);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    TimeBarBinding timeBarBinding = new TimeBarBinding((LinearLayout) controlView, defaultTimeBar);
                                    FrameLayout rootLayout = (FrameLayout) view;
                                    // The root is passed both as rootView and as the last
                                    // argument, which the constructor does not keep.
                                    return new PlayerControlsBinding(rootLayout, frameLayout, imageView, imageButton, imageButton2, imageButton3, detailMenuFab, timeBarBinding, rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven outer lookups returned null; missingId then holds
        // that lookup's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
