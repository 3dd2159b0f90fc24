/*
 * Checks that a link tapped in a page loaded by loadHtmlBody does not stay in the WebView. Instead
 * it starts a view intent for that link from the hosting activity, carrying the custom-tab session
 * extra.
 */
package app.rx.bind

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.rambler.media_app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkTapTest {

    @Test
    fun aLinkInTheArticleBodyOpensInACustomTab() {
        // A real activity, not the application, hosts the WebView, so the intent it starts is
        // recorded on that activity's shadow and can be read back below.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        webView.loadHtmlBody("<a href=\"https://news.example/a\">a</a>", R.color.white, Color.WHITE)

        val client = shadowOf(webView).webViewClient
        // True means the WebView does not load the link itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://news.example/a"))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://news.example/a"), started.data)
        // the custom-tab browsers know the intent by its session extra
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
