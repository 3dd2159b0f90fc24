/*
 * Binds a news row with one large picture, the title and a footer with the source name and
 * publication time.
 */
package app.featuring.tops.adapter

import android.view.View
import app.ui.binding.ImageFooterBinding
import app.model.ImageType
import app.model.News
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class ImageItem(override val news: News) : BindableItem<ImageFooterBinding>(), NewsHolder {
    override fun bind(viewBinding: ImageFooterBinding, position: Int) {
        // The first image marked PRIMARY is used. With none, the load gets null, and no error
        // drawable is set, so ic_placeholder is what the view is left with.
        Glide.with(viewBinding.image)
                .load(news.images.firstOrNull { it.imageType == ImageType.PRIMARY }?.url)
                .placeholder(R.drawable.ic_placeholder)
                .centerCrop()
                .into(viewBinding.image)
        with(viewBinding) {
            title.text = news.title
            footer.titleText.text = news.resource.name
            footer.subtitleText.text = news.publicationTime
        }
    }

    override fun getLayout() = R.layout.item_image_tops

    override fun initializeViewBinding(itemView: View) = ImageFooterBinding.bind(itemView)
}
