package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Pairs a LinearLayout with its DefaultTimeBar. PlayerControlsBinding.bind builds one from the
 * playback control view.
 */
public final class TimeBarBinding implements i0.d0.a {
    public final LinearLayout rootView;
    public final DefaultTimeBar timeBar;

    public TimeBarBinding(LinearLayout linearLayout, DefaultTimeBar defaultTimeBar) {
        this.rootView = linearLayout;
        this.timeBar = defaultTimeBar;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
