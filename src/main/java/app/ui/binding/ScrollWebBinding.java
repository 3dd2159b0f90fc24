package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollWebBinding implements i0.d0.a {
    public final NestedScrollView rootView;
    public final TextView lastSeenText;
    public final TextView recyclerView;
    public final View root;
    public final TextView titleText;
    public final TextView toolbar;
    public final WebView webView;

    /**
     * The four TextView slots map in order to lastSeenText, recyclerView, titleText and toolbar,
     * with the plain View second as root. b() returns rootView, not root.
     */
    public ScrollWebBinding(NestedScrollView nestedScrollView, TextView textView, View view, TextView textView2, TextView textView3, TextView textView4, WebView webView2) {
        this.rootView = nestedScrollView;
        this.lastSeenText = textView;
        this.root = view;
        this.recyclerView = textView2;
        this.titleText = textView3;
        this.toolbar = textView4;
        this.webView = webView2;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
