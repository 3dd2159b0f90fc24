/*
 * Shows a news item's quote title and value as a large title with a description in a coordinator
 * layout. It looks up the two text views by hand and reports taps with the news id and the bound
 * position.
 */
package app.carousel.ui

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.model.News
import app.player.ext.setOnClick
import app.ui.binding.CoordinatorTextBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class BigTitleNewsItem(
    private val news: News,
    private val clickListener: (id: Int, position: Int) -> Unit
) : BindableItem<CoordinatorTextBinding>() {

    override fun getLayout(): Int = R.layout.item_big_title_with_description

    /**
     * Each lookup first stores its id in missingId, so when a view is absent the exception names
     * the first one not found. The root must be a CoordinatorLayout or the cast throws.
     */
    override fun initializeViewBinding(view: View): CoordinatorTextBinding {
        var missingId = R.id.subTitleNews
        val subTitleNews = view.findViewById<TextView>(R.id.subTitleNews)
        if (subTitleNews != null) {
            missingId = R.id.titleNews
            val titleNews = view.findViewById<TextView>(R.id.titleNews)
            if (titleNews != null) {
                // The subtitle view is passed before the title view here, the reverse of the order
                // SubtitleNewsItem uses for its binding.
                return CoordinatorTextBinding(view as CoordinatorLayout, subTitleNews, titleNews)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(viewBinding: CoordinatorTextBinding, position: Int) {
        with(viewBinding) {
            // Both texts come only from the quote. When news.type.infoResponse is null, both views get
            // null text and show empty, not the news title.
            subtitleText.text = news.type.infoResponse?.value
            titleText.text = news.type.infoResponse?.title
            root.setOnClick { clickListener(news.id, position) }
        }
    }
}
