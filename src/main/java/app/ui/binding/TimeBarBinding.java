/*
 * Binds layout_time_bar, a LinearLayout root whose only required child is a DefaultTimeBar with id
 * exo_progress. inflate builds the view and calls bind, which throws NullPointerException naming
 * exo_progress if it is missing. PlayerControlsBinding builds an instance directly through the
 * constructor instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class TimeBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DefaultTimeBar timeBar;

    public TimeBarBinding(LinearLayout linearLayout, DefaultTimeBar defaultTimeBar) {
        this.rootView = linearLayout;
        this.timeBar = defaultTimeBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TimeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params only; attachment is manual and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_time_bar, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (layout_time_bar); a missing one is named in the exception. */
    @NonNull
    public static TimeBarBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.exo_progress};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a LinearLayout, or an exo_progress that is not a DefaultTimeBar,
        // throws ClassCastException.
        return new TimeBarBinding((LinearLayout) rootView, (DefaultTimeBar) v[0]);
    }
}
