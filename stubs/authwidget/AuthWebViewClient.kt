// Stand-in for the sign-in service's SDK (not served here): the login page's WebViewClient; a
// failed main page is reported through AuthWebView.reportError.
package authwidget

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.rambler.auth.ui.custom.AuthWebView

class AuthWebViewClient(private val authWebView: AuthWebView) : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            AuthWebView.reportError(authWebView, request.url?.toString(), error?.errorCode, error?.description?.toString())
        }
    }
}
