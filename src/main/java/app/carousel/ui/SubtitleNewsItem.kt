/*
 * Shows a news item's title with its annotation as a subtitle in a coordinator layout. It finds
 * both text views by hand when the holder is built and reports taps with the news id and the bound
 * position.
 */
package app.carousel.ui

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.model.News
import app.player.ext.setOnClick
import app.ui.binding.CoordinatorDetailBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class SubtitleNewsItem(
    private val news: News,
    private val clickListener: (id: Int, position: Int) -> Unit
) : BindableItem<CoordinatorDetailBinding>() {

    override fun getLayout(): Int = R.layout.item_title_with_subtitle

    /**
     * missingId is set before each lookup, so the exception names the first absent view. A root
     * that is not a CoordinatorLayout fails the cast.
     */
    override fun initializeViewBinding(view: View): CoordinatorDetailBinding {
        var missingId = R.id.subTitleNews
        val subTitleNews = view.findViewById<TextView>(R.id.subTitleNews)
        if (subTitleNews != null) {
            missingId = R.id.titleNews
            val titleNews = view.findViewById<TextView>(R.id.titleNews)
            if (titleNews != null) {
                return CoordinatorDetailBinding(view as CoordinatorLayout, titleNews, subTitleNews)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(viewBinding: CoordinatorDetailBinding, position: Int) {
        with(viewBinding) {
            titleText.text = news.title
            // Unlike BigTitleNewsItem, both texts come from the news itself, not from its quote.
            subtitleText.text = news.annotation
            root.setOnClick { clickListener(news.id, position) }
        }
    }
}
