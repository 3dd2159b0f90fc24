/*
 * Binds a news row with the title, the annotation, and a header with the source name and time.
 * Rows before threshold get a background picture, loaded through TitleSubtitleBackgroundTarget
 * into contentLayout. Rows at or past threshold cancel any pending load and drop the background,
 * so recycled views never show another item's picture.
 */
package app.featuring.tops.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ActionBarBinding
import app.ui.binding.TwoTextBinding
import app.model.News
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class TitleSubtitleItem(override val news: News, private val threshold: Int) : BindableItem<ActionBarBinding>(),
    NewsHolder {
    override fun bind(viewBinding: ActionBarBinding, position: Int) {
        // subjectText holds the news title and titleText the annotation.
        viewBinding.subjectText.text = news.title
        viewBinding.titleText.text = news.annotation
        // With threshold 3, positions 0 to 2 load the first image's background at 300x300,
        // center-cropped. Later positions get none.
        if (threshold > position) {
            Glide.with(viewBinding.contentLayout)
                .load(news.images.firstOrNull()?.background)
                .override(300, 300)
                .centerCrop()
                .into(TitleSubtitleBackgroundTarget(viewBinding))
        } else {
            // Cleared so a recycled view doesn't keep another item's background, nor gets it
            // later from a load still running.
            Glide.with(viewBinding.contentLayout).clear(viewBinding.contentLayout)
            viewBinding.contentLayout.background = null
        }
        with(viewBinding) {
            // Source name and time are set for every row, whichever background branch ran.
            header.titleText.text = news.resource.name
            header.subtitleText.text = news.publicationTime
        }
    }

    override fun getLayout() = R.layout.item_title_with_subtitle_tops

    /**
     * Views are looked up in order: footer, subtitle, title. missingId tracks the next one, so the
     * exception names the first view absent. The root must be a LinearLayout, or the cast throws.
     */
    override fun initializeViewBinding(itemView: View): ActionBarBinding {
        var missingId = R.id.footer
        val footer = itemView.findViewById<View>(R.id.footer)
        if (footer != null) {
            val footerBinding = TwoTextBinding.bind(footer)
            val layout = itemView as LinearLayout
            missingId = R.id.subtitle
            val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
            if (subtitle != null) {
                missingId = R.id.title
                val title = itemView.findViewById<TextView>(R.id.title)
                if (title != null) {
                    return ActionBarBinding(layout, footerBinding, layout, subtitle, title)
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
