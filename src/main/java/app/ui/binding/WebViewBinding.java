package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

/**
 * The root and the inner field are both WebViews, and b() returns rootView.
 */
public final class WebViewBinding implements i0.d0.a {
    public final WebView rootView;
    public final WebView webView;

    public WebViewBinding(WebView webView2, WebView webView3) {
        this.rootView = webView2;
        this.webView = webView3;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
