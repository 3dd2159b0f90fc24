// Stand-in for the sign-in service's SDK (not served here): the login page's listener. A redirect
// back to the app would carry the session in the real service; here it signs nobody in.
package authui

import android.app.Activity
import ru.rambler.auth.ui.custom.AuthWebView

class InnerAuthWebViewListener(private val activity: Activity) : AuthWebView.WebViewClientListener {
    override fun onUrlChanged(url: String?, isMainFrame: Boolean) {
    }

    override fun onRedirect(url: String?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onError(errorCode: Int?, url: String?, description: String?) {
    }
}
