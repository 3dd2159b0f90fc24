/*
 * Shows one News video as a Groupie list row: a rounded thumbnail, title, duration, view count and
 * a highlight when the item is selected. Groupie inflates item_single_video and wraps it in
 * initializeViewBinding. bind then fills every view each time the row is shown or reused. Clicks
 * are handed to a VideoCardClickHandler built from this item and the row position.
 */
package app.video.player

import android.view.View
import androidx.viewbinding.ViewBinding
import app.model.News
import app.player.ext.getThemeColor
import app.player.ext.setOnClick
import app.rx.bind.loadRoundedImage
import app.ui.binding.CardLayoutBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

internal class VideoItem(
    val videoUi: News,
    val clickListener: (News, Int) -> Unit,
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_single_video
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return CardLayoutBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The cast holds because initializeViewBinding always returns a CardLayoutBinding, and
        // Groupie passes that binding back to bind.
        val itemBinding = viewBinding as CardLayoutBinding
        with(itemBinding) {
            // With no images the url is null and Glide shows the placeholder.
            val url = videoUi.images.firstOrNull()?.url
            Glide.with(itemVideoImg)
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder)
                    .loadRoundedImage(
                root.context,
                cornerRadius = 12
            ).into(itemVideoImg)

            itemVideoTitle.text = videoUi.title
            // A new handler is made on every bind, capturing this item and the position of this
            // bind. A recycled card therefore never reports the position of the row it showed
            // before.
            card.setOnClick(VideoCardClickHandler(this@VideoItem, position))
            // Set on every bind, empty without a duration, so a reused view drops the previous
            // item's duration.
            itemVideoDuration.text = videoUi.video?.duration
            // A missing video or view count renders as the text "null".
            itemVideoWatchCount.text = videoUi.video?.views.toString()
            // Both branches set visibility and colour, so a reused view never keeps the previous
            // item's highlight.
            if (videoUi.isSelected) {
                selectedView.visibility = View.VISIBLE
                card.setCardBackgroundColor(card.context.getThemeColor(R.color.n2))
            } else {
                selectedView.visibility = View.GONE
                card.setCardBackgroundColor(card.context.getThemeColor(R.color.black_90))
            }
        }
    }
}
