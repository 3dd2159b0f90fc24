/*
 * Checks what the loadHtmlBody extension gives the WebView: a text/html page under a fixed base
 * URL, with the two colours as CSS variables, the markup as its body and JavaScript on.
 * Robolectric's shadow records the last loadDataWithBaseURL call, so the test can read it back.
 */
package app.rx.bind

import android.app.Application
import android.graphics.Color
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.rambler.media_app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlBodyTest {

    @Test
    fun theBodyGoesOutWithTheThemeColours() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        // The second argument is a colour resource and the third a plain colour int, so
        // Color.rgb(255, 128, 0) must show up in the page as #ff8000.
        webView.loadHtmlBody("<p>News</p>", R.color.white, Color.rgb(255, 128, 0))

        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://media.example", loaded.baseUrl)
        assertEquals("text/html", loaded.mimeType)
        val html = loaded.data
        assertTrue(html, html.contains("--font-color: #ffffff;"))
        assertTrue(html, html.contains("--link-color: #ff8000;"))
        assertTrue(html, Regex("<body>\\s*<p>News</p>\\s*</body>").containsMatchIn(html))
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
