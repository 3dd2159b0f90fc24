/*
 * Renders an HTML string into a TextView; compact mode separates block elements with single line
 * breaks.
 */
package app.ui.html

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows the HTML fragment as styled text; null shows nothing. */
fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
