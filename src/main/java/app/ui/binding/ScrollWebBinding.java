/*
 * Binds item_details_gallery_first: a NestedScrollView root with description, resource name, time
 * and title TextViews, a divider view and a WebView. inflate builds the tree and passes it to
 * bind. bind looks up all six ids in order and throws NullPointerException naming the first one
 * missing; the views found are then stored in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollWebBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView descriptionTv;
    public final TextView resourceName;
    /**
     * Typed as View, so the view with id divider may be of any kind.
     */
    public final View divider;
    public final TextView time;
    public final TextView titleTv;
    public final WebView webView;

    /**
     * The four TextView slots map in order to descriptionTv, resourceName, time and titleTv,
     * with the plain View second as divider. getRoot() returns rootView, not divider.
     */
    public ScrollWebBinding(NestedScrollView nestedScrollView, TextView textView, View view, TextView textView2, TextView textView3, TextView textView4, WebView webView2) {
        this.rootView = nestedScrollView;
        this.descriptionTv = textView;
        this.divider = view;
        this.resourceName = textView2;
        this.time = textView3;
        this.titleTv = textView4;
        this.webView = webView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScrollWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params without attaching; addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_details_gallery_first, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_details_gallery_first); a missing one is named in the exception. */
    @NonNull
    public static ScrollWebBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.descriptionTv, R.id.divider, R.id.resourceName, R.id.time, R.id.titleTv, R.id.webView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Array order and constructor order line up index for index, which is why each TextView
        // reaches the field of its own id. The WebView cast fails with ClassCastException on
        // another type.
        return new ScrollWebBinding((NestedScrollView) rootView, (TextView) v[0], (View) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4], (WebView) v[5]);
    }
}
