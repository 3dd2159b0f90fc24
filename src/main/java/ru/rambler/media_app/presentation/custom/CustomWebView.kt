/*
 * A WebView that renders HTML bodies with chosen text and link colors and font size, and shows a
 * page's full-screen video over the activity's decor view. Its chrome client adds the page's
 * custom view to the decor view, hides the system bars, and saves the previous UI flags and
 * orientation so it can restore them when full screen ends. fullScreenOpened and
 * onFullScreenOpened let the host track that state, and onTouch runs before each touch is handled.
 */
package ru.rambler.media_app.presentation.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import extras.LoadExtras
import ru.rambler.media_app.R
import ru.rambler.media_app.data.source.local.model.ContentFontSize
import utils.activity
import utils.colorToHex
import utils.getColorCompat
import webclient.CustomWebViewClient
import webcontent.HtmlPage

@SuppressLint("SetJavaScriptEnabled")
class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    /**
     * The chrome client sets this to true on a full-screen request and to false when full screen
     * is left.
     */
    var fullScreenOpened: Boolean = false

    var onFullScreenOpened: (() -> Unit)? = null
    internal var onPageLoaded: (() -> Unit)? = null
    private var onTouch: (() -> Unit)? = null

    internal inner class FullScreenChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var originalOrientation: Int = 0
        private var originalSystemUiVisibility: Int = 0

        /**
         * A poster bitmap is returned only while a custom view is showing; otherwise the result is
         * null.
         */
        override fun getDefaultVideoPoster(): Bitmap? =
            customView?.let {
                BitmapFactory.decodeResource(context.applicationContext?.resources, R.drawable.browser_video_poster)
            }

        // Called when the page enters full-screen mode (e.g. a video is maximized)
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            var activity = context.activity ?: return

            // The flag and callback are set before the check below, so they fire even when this
            // call ends up hiding an already open view.
            fullScreenOpened = true
            onFullScreenOpened?.invoke()

            // A second show request while a view is open closes the current view instead of
            // opening the new one, which leaves fullScreenOpened false.
            if (customView != null) {
                // A custom view is already shown, hide it
                onHideCustomView()
                return
            }

            customView = view
            // The UI flags and orientation are saved here so that onHideCustomView can put them
            // back.
            originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            originalOrientation = activity.requestedOrientation
            customViewCallback = callback
            (activity.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

            // Set the full-screen mode:
            val newUiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)

            // The immersive flags hide both the status bar and the navigation bar while the
            // content lays out under them.
            activity.window.decorView.systemUiVisibility = newUiOptions
        }

        // Called when the page exits full-screen mode
        override fun onHideCustomView() {
            var activity = context.activity ?: return

            fullScreenOpened = false
            (activity.window?.decorView as FrameLayout).removeView(customView)
            customView = null
            activity.window?.decorView?.systemUiVisibility = originalSystemUiVisibility
            activity.requestedOrientation = originalOrientation
            // The WebView is told only after the window is restored, and the callback is cleared
            // so that a repeated hide does not invoke it again.
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The hook runs on every motion event before normal WebView handling and does not consume
        // the event.
        onTouch?.invoke()
        return super.onTouchEvent(event)
    }

    fun setOnPageLoaded(onPageLoaded: () -> Unit) {
        this.onPageLoaded = onPageLoaded
    }

    fun setOnTouch(onTouch: () -> Unit) {
        this.onTouch = onTouch
    }

    init {
        setBackgroundColor(getColorCompat(context, R.color.transparent))

        this.webChromeClient = FullScreenChromeClient()

        this.webViewClient = CustomWebViewClient(this, context)
        this.isHorizontalScrollBarEnabled = false

        this.settings.setAppCacheEnabled(true)
        this.settings.javaScriptEnabled = true
    }

    fun loadHtmlBody(
        body: String,
        @ColorRes textColorRes: Int,
        @ColorInt linkColor: Int,
        contentFontSize: ContentFontSize = ContentFontSize.S,
        extra: LoadExtras?
    ) {
        // The text color comes in as a resource id and is resolved first, while the link color is
        // already a color value; both become hex strings for the page template.
        val textColorHex = colorToHex(ContextCompat.getColor(context, textColorRes))
        val linkColorHex = colorToHex(linkColor)
        val html = HtmlPage(
            context.assets,
            body,
            textColorHex,
            linkColorHex,
            linkColorHex,
            contentFontSize.bodyFontSize
        )
        // With a null base URL, the page is loaded straight from the string as UTF-8 HTML.
        loadDataWithBaseURL(null, html.content, "text/html", "UTF-8", null)
    }
}
