/*
 * Binds a title-only news row with a source and time footer. Rows before threshold also get a
 * picture. It loads through SingleTitleBackgroundTarget, which sets the drawable as the
 * container's background rather than an image source. Rows at or past threshold have any load on
 * the container cancelled and their background removed.
 */
package app.featuring.tops.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.FooterBinding
import app.ui.binding.TwoTextBinding
import app.model.News
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class SingleTitleItem(override val news: News, private val threshold: Int) : BindableItem<FooterBinding>(),
    NewsHolder {
    override fun bind(viewBinding: FooterBinding, position: Int) {
        // With threshold 5, positions 0 to 4 load the first image's background, downscaled to
        // 300x300 and center-cropped. Position 5 onward stays plain.
        if (threshold > position) {
            Glide.with(viewBinding.container)
                .load(news.images.firstOrNull()?.background)
                .override(300, 300)
                .centerCrop()
                .into(SingleTitleBackgroundTarget(viewBinding))
        } else {
            // Cleared so a recycled view doesn't keep another item's background, nor gets it
            // later from a load still running.
            Glide.with(viewBinding.container).clear(viewBinding.container)
            viewBinding.container.background = null
        }
        with(viewBinding) {
            title.text = news.title
            footer.titleText.text = news.resource.name
            footer.subtitleText.text = news.publicationTime
        }
    }

    override fun getLayout() = R.layout.item_single_title_tops

    /**
     * footer is checked before titleNews, and missingId moves to titleNews only after footer is
     * found, so the exception names the first missing view. The root must be a LinearLayout.
     */
    override fun initializeViewBinding(itemView: View): FooterBinding {
        var missingId = R.id.footer
        val footer = itemView.findViewById<View>(R.id.footer)
        if (footer != null) {
            val footerBinding = TwoTextBinding.bind(footer)
            val layout = itemView as LinearLayout
            val titleNews = itemView.findViewById<TextView>(R.id.titleNews)
            if (titleNews != null) {
                return FooterBinding(layout, footerBinding, layout, titleNews)
            }
            missingId = R.id.titleNews
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
