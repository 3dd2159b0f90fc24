/*
 * Binds a quote row: the author's photo cropped to a circle, the quote text passed through a
 * format string, the author name and role, and a source and time footer. Every quote field is read
 * null-tolerantly from news.type.infoResponse, so a news without it leaves the author and role
 * texts null. The view binding is built by hand and checks each required view in a fixed order.
 */
package app.featuring.tops.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BarrierItemBinding
import app.ui.binding.TwoTextBinding
import app.model.News
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class QuoteItem(override val news: News) : BindableItem<BarrierItemBinding>(), NewsHolder {

    override fun bind(viewBinding: BarrierItemBinding, position: Int) {
        Glide.with(viewBinding.image)
                .load(news.type.infoResponse?.authorImage?.url)
                .circleCrop()
                .into(viewBinding.image)
        val quote = news.type.infoResponse
        // This local shadows the bind parameter; it holds the author's role, not the row index.
        val position = quote?.authorRole
        val author = quote?.author
        // The author alone is passed to the format, and the role goes to subtitle separately. With
        // author "A" and role "B", title is the formatted string around "A" and subtitle is "B";
        // with no role, title is just "A" and subtitle is null.
        val authorWithPosition = if (position != null) {
            viewBinding.root.context.getString(R.string.quote_author_with_position_format, author)
        } else {
            author
        }
        with(viewBinding) {
            // The view named date receives the quote text wrapped by quote_format.
            date.text = root.context.getString(R.string.quote_format, news.type.infoResponse?.quote)
            title.text = authorWithPosition
            subtitle.text = position
            footer.titleText.text = news.resource.name
            footer.subtitleText.text = news.publicationTime
        }
    }

    override fun getLayout() = R.layout.item_quote_tops

    /**
     * Views are looked up in order: author, authorPosition, barrier, footer, image, quote.
     * missingId is advanced before each lookup, so the exception names the first one absent.
     */
    override fun initializeViewBinding(itemView: View): BarrierItemBinding {
        var missingId = R.id.author
        val author = itemView.findViewById<TextView>(R.id.author)
        if (author != null) {
            missingId = R.id.authorPosition
            val authorPosition = itemView.findViewById<TextView>(R.id.authorPosition)
            if (authorPosition != null) {
                missingId = R.id.barrier
                val barrier = itemView.findViewById<Barrier>(R.id.barrier)
                if (barrier != null) {
                    missingId = R.id.footer
                    val footer = itemView.findViewById<View>(R.id.footer)
                    if (footer != null) {
                        val footerBinding = TwoTextBinding.bind(footer)
                        missingId = R.id.image
                        val image = itemView.findViewById<ImageView>(R.id.image)
                        if (image != null) {
                            // The root must be a ConstraintLayout or this cast throws; it serves
                            // as both the binding root and its layout field.
                            val layout = itemView as ConstraintLayout
                            missingId = R.id.quote
                            val quoteView = itemView.findViewById<TextView>(R.id.quote)
                            if (quoteView != null) {
                                return BarrierItemBinding(
                                    layout, author, authorPosition, barrier, footerBinding, image, layout, quoteView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
