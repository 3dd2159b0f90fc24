/*
 * Binds a LinearLayout that holds two TextViews with ids resourceName and time, kept as titleText
 * and subtitleText. There is no inflate. ActionBarBinding, InfoBinding, ListItemBinding and
 * SheetBinding call bind on their footer view, so a failure here aborts their binds too.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.rambler.media_app.R;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView argument is titleText and the second is subtitleText.
     */
    public TwoTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * missingId always holds the ID being looked up, so the exception names the first missing view:
     * resourceName, or time if only that is absent.
     */
    public static TwoTextBinding bind(View view) {
        int missingId = R.id.resourceName;
        TextView textView = (TextView) view.findViewById(R.id.resourceName);
        if (textView != null) {
            missingId = R.id.time;
            TextView textView2 = (TextView) view.findViewById(R.id.time);
            if (textView2 != null) {
                // The cast throws ClassCastException if the bound view is not a LinearLayout.
                return new TwoTextBinding((LinearLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
