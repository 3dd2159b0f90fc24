package app.featuring.tops.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.model.News
import app.ui.binding.ListItemBinding
import app.ui.binding.TwoTextBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class BigTitleWithSubtitleItem(
    override val news: News,
    private val threshold: Int
) : BindableItem<ListItemBinding>(), NewsHolder {
    override fun bind(viewBinding: ListItemBinding, position: Int) {
        // The image loads only when the threshold is greater than the bind position.
        // Otherwise the background is cleared, so a reused view does not keep another item's
        // image. For example, threshold 5 and bound at 3 loads the image.
        if (threshold > position) {
            // With no images the model is null; the drawable is scaled and centre-cropped to 300
            // by 300.
            Glide.with(viewBinding.contentLayout)
                .load(news.images.firstOrNull()?.background)
                .override(300, 300)
                .centerCrop()
                .into(BackgroundImageTarget(viewBinding))
        } else {
            Glide.with(viewBinding.contentLayout).clear(viewBinding.contentLayout)
            viewBinding.contentLayout.background = null
        }

        viewBinding.subtitleText.text = news.type.infoResponse?.value
        viewBinding.titleText.text = news.type.infoResponse?.title
        viewBinding.header.titleText.text = news.resource.name
        viewBinding.header.subtitleText.text = news.publicationTime
    }

    override fun initializeViewBinding(view: View): ListItemBinding {
        // Looks up a child view, failing with the resource name of the missing id
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val footer = findRequiredView<View>(R.id.footer)
        // The header binding wraps the view with id footer.
        val header = TwoTextBinding.bind(footer)
        val layout = view as LinearLayout
        val subtitle = findRequiredView<TextView>(R.id.subtitle)
        val title = findRequiredView<TextView>(R.id.title)
        // The same LinearLayout fills two of the binding's slots.
        return ListItemBinding(layout, header, layout, subtitle, title)
    }

    override fun getLayout(): Int = R.layout.item_big_title_with_subtitle_tops
}
