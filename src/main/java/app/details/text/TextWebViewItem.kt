/*
 * Groupie list item that renders a News body as styled HTML in a WebView and routes touches to a
 * TouchListener built with this item.
 */
package app.details.text

import android.view.View
import android.webkit.WebView
import app.rx.bind.loadHtmlBody
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.WebViewBinding
import app.model.News
import ru.rambler.media_app.R

class TextWebViewItem(
    val news: News,
    val clickListener: () -> Unit,
) : BindableItem<WebViewBinding>() {
    override fun bind(viewBinding: WebViewBinding, position: Int) {
        with(viewBinding) {
            webView.apply {
                loadHtmlBody(news.body, R.color.textColor, news.resource.color)
                setOnTouchListener(TouchListener(this@TextWebViewItem))
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_text_webview

    override fun initializeViewBinding(view: View): WebViewBinding {
        // The layout root must itself be a WebView, otherwise this cast throws ClassCastException.
        return WebViewBinding.bind(view as WebView)
    }
}
