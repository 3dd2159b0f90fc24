/*
 * Binds an existing view tree whose FrameLayout root contains a TextView with id networkErrorBar.
 * There is no inflate, so callers must supply the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import ru.rambler.media_app.R;

public final class NetworkErrorBinding implements ViewBinding {
    public final TextView networkErrorBar;
    public final FrameLayout root;

    public NetworkErrorBinding(FrameLayout frameLayout, TextView textView) {
        this.root = frameLayout;
        this.networkErrorBar = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static NetworkErrorBinding bind(View view) {
        // Only this one lookup is required. If it returns null, the NullPointerException below
        // names networkErrorBar.
        TextView textView = (TextView) view.findViewById(R.id.networkErrorBar);
        if (textView != null) {
            return new NetworkErrorBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.networkErrorBar)));
    }
}
