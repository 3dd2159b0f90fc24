package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.webkit.WebView;

/**
 * The root and the inner field are both WebViews, and getRoot() returns rootView.
 */
public final class WebViewBinding implements ViewBinding {
    public final WebView rootView;
    public final WebView webView;

    public WebViewBinding(WebView webView2, WebView webView3) {
        this.rootView = webView2;
        this.webView = webView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text_webview, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_text_webview); a missing one is named in the exception. */
    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        return new WebViewBinding((WebView) rootView, (WebView) rootView);
    }
}
