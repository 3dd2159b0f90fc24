/*
 * Renders the gallery's opening card: the news body in a WebView, plus title, annotation, source
 * name and time, all tinted with the source color. initializeViewBinding assembles a
 * ScrollWebBinding by hand from the inflated view, and bind then fills it. bind also narrows the
 * card to 80% of the screen width and gives the root a PageTouchListener that holds this item.
 */
package app.details.gallery

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.widget.NestedScrollView
import android.webkit.WebView
import app.rx.bind.loadHtmlBody
import app.ui.binding.ScrollWebBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.model.News
import ru.rambler.media_app.R

class GalleryFirstItem(val news: News, @JvmField val clickListener: () -> Unit) : BindableItem<ScrollWebBinding>() {

	override fun getLayout() = R.layout.item_details_gallery_first

	override fun initializeViewBinding(view: View): ScrollWebBinding {
		// missingId is moved forward before each lookup, so when a view is absent the exception
		// below names exactly that view's ID.
		var missingId = R.id.descriptionTv
		val descriptionTv = view.findViewById<TextView>(R.id.descriptionTv)
		if (descriptionTv != null) {
			missingId = R.id.divider
			val divider = view.findViewById<View>(R.id.divider)
			if (divider != null) {
				missingId = R.id.resourceName
				val resourceName = view.findViewById<TextView>(R.id.resourceName)
				if (resourceName != null) {
					missingId = R.id.time
					val time = view.findViewById<TextView>(R.id.time)
					if (time != null) {
						missingId = R.id.titleTv
						val titleTv = view.findViewById<TextView>(R.id.titleTv)
						if (titleTv != null) {
							missingId = R.id.webView
							val webView = view.findViewById<WebView>(R.id.webView)
							if (webView != null) {
								// The root must be a NestedScrollView, or this cast throws
								// ClassCastException.
								return ScrollWebBinding(view as NestedScrollView, descriptionTv, divider, resourceName, time, titleTv, webView)
							}
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
	}

	override fun bind(viewBinding: ScrollWebBinding, position: Int) = viewBinding.run {
		val screenWidth = root.context.resources.displayMetrics.widthPixels
		// as? yields null when the parent is not a RecyclerView, and the width is then left
		// unchanged.
		val lp = root.layoutParams as? RecyclerView.LayoutParams
		// Example: on a 1080 px wide screen the card becomes 864 px wide.
		lp?.width = (screenWidth * 0.8).toInt()

		val content = news.body

		webView.isVisible = true
		webView.loadHtmlBody(content, R.color.white, news.resource.color)

		titleTv.text = news.originalTitle
		descriptionTv.text = news.annotation

		resourceName.text = news.resource.name
		time.text = news.publicationTime

		val color = news.resource.color
		resourceName.setTextColor(color)
		time.setTextColor(color)
		divider.setBackgroundColor(color)
		// The listener is set again on every bind, so a recycled view always refers to the item
		// currently bound to it.
		root.setOnTouchListener(PageTouchListener(this@GalleryFirstItem))
	}

}
