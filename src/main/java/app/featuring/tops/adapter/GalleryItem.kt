/*
 * Binds a news row showing up to three secondary pictures, the title, and a footer with the source
 * name and publication time. Implementing NewsHolder lets the news be read back from the item.
 */
package app.featuring.tops.adapter

import android.view.View
import app.ui.binding.GalleryFooterBinding
import app.model.ImageType
import app.model.News
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class GalleryItem(override val news: News) : BindableItem<GalleryFooterBinding>(), NewsHolder {

    override fun bind(viewBinding: GalleryFooterBinding, position: Int) {
        val views = listOf(viewBinding.image1, viewBinding.image2, viewBinding.image3)
        // Primary images are excluded, and the views take the rest in order. With only one
        // secondary image, image2 and image3 get an empty URL and show ic_placeholder, which is
        // set as both placeholder and error.
        val images = news.images.filter { it.imageType != ImageType.PRIMARY }
        views.forEachIndexed { index, imageView ->
            Glide.with(imageView)
                    .load(images.getOrNull(index)?.url ?: "")
                    .centerCrop()
                    .error(R.drawable.ic_placeholder)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageView)
        }
        with(viewBinding) {
            title.text = news.title
            footer.titleText.text = news.resource.name
            footer.subtitleText.text = news.publicationTime
        }
    }

    override fun getLayout() = R.layout.item_gallery_tops

    override fun initializeViewBinding(itemView: View) = GalleryFooterBinding.bind(itemView)

}
