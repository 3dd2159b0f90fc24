/*
 * A WebView set up for an auth flow: it runs JavaScript, accepts cookies and installs an
 * AuthWebViewClient that is handed this view. Callers set the optional listener and result
 * receiver through setters, and set authType. The companion's reportError reads all three from the
 * view, so anything holding the view can send one error to both targets.
 */
package ru.rambler.auth.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import authflow.AuthType
import authresult.AuthResultReceiver
import authwidget.AuthWebViewClient
import ru.rambler.auth.exceptions.RamblerIdErrorType
import ru.rambler.auth.exceptions.RamblerIdException

@SuppressLint("SetJavaScriptEnabled")
class AuthWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    companion object {
        /**
         * Notifies the listener and the receiver in that order and skips either one if it is not
         * set. The exception takes the current authType, so set authType before any error can be
         * reported.
         */
        fun reportError(authWebView: AuthWebView, url: String?, errorCode: Int?, description: String?) {
            authWebView.webViewClientListener?.onError(errorCode, url, description)
            // A null errorCode stays null rather than becoming a string.
            authWebView.ramblerIdReceiver?.onError(
                RamblerIdException(
                    RamblerIdErrorType.INTERNAL_PROVIDER_ERROR,
                    authWebView.authType,
                    errorCode?.toString(),
                    description
                ),
                false
            )
        }
    }

    private var webViewClientListener: WebViewClientListener? = null
    private var ramblerIdReceiver: AuthResultReceiver? = null
    /**
     * Errors reported before this is assigned carry DEFAULT.
     */
    var authType: AuthType = AuthType.DEFAULT

    private val cookieManager: CookieManager

    init {
        settings.javaScriptEnabled = true
        // CookieManager is shared across the process, so accepting cookies here affects every
        // WebView in the app.
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The client gets this view, so it can call the companion's reportError with it.
        webViewClient = AuthWebViewClient(this)
    }

    fun setRamblerIdReceiver(ramblerIdReceiver: AuthResultReceiver) {
        this.ramblerIdReceiver = ramblerIdReceiver
    }

    fun setWebViewClientListener(webViewClientListener: WebViewClientListener) {
        this.webViewClientListener = webViewClientListener
    }

    /**
     * Within this class only onError is called, from reportError.
     */
    interface WebViewClientListener {
        fun onUrlChanged(url: String?, isMainFrame: Boolean)

        fun onRedirect(url: String?)

        fun onPageFinished(url: String?)

        fun onError(errorCode: Int?, url: String?, description: String?)
    }
}
