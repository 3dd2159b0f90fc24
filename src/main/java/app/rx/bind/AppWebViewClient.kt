/*
 * WebView client that reports when a page finishes loading. Every link the user follows goes to
 * openCustomTab on the web view's context instead of loading in place.
 */
package app.rx.bind

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.player.ext.openCustomTab

class AppWebViewClient(
    private val pageFinishedCallback: (() -> Unit)?,
    private val webView: WebView
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        pageFinishedCallback?.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Uri.parse(url)?.let { webView.context.openCustomTab(it) }
        // Returning true tells the WebView not to load the URL itself.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        request.url?.let(webView.context::openCustomTab)
        return true
    }
}
