/*
 * Renders the closing card of the gallery: up to three thumbnails from the news images, the title,
 * the source name and the time. The card takes 80% of the screen width. A click on it goes through
 * ClickForwarder to this item's clickListener.
 */
package app.details.gallery

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.setOnClick
import app.ui.binding.ContentWrapperBinding
import app.ui.binding.GalleryFooterBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import app.model.News
import ru.rambler.media_app.R

class GalleryLastItem(val news: News, val clickListener: () -> Unit) : BindableItem<ContentWrapperBinding>() {

	override fun getLayout() = R.layout.item_details_gallery_last

	override fun initializeViewBinding(view: View): ContentWrapperBinding {
		// Only itemGalleryTops is looked up directly; GalleryFooterBinding.bind then resolves the
		// views inside it.
		val content = GalleryFooterBinding.bind(
				view.findViewById<View>(R.id.itemGalleryTops)
					?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.itemGalleryTops)}")
		)

		return ContentWrapperBinding(view as FrameLayout, content)
	}

	override fun bind(viewBinding: ContentWrapperBinding, position: Int) = viewBinding.run {
		val screenWidth = root.context.resources.displayMetrics.widthPixels
		val lp = root.layoutParams as? RecyclerView.LayoutParams
		lp?.width = (screenWidth * 0.8).toInt()

		root.setOnClick(ClickForwarder(this@GalleryLastItem))

		val images = arrayOf(content.image1, content.image2, content.image3)

		// The upper bound is the smaller last index. With 5 news images the range is 0..2 and all
		// three views load. With 1 image only image1 loads. With none the range is 0..-1 and no
		// load happens.
		for (i in 0..minOf(images.size - 1, news.images.size - 1)) {
			Glide.with(images[i])
				.load(news.images[i].url)
				.placeholder(R.drawable.ic_placeholder)
				.centerCrop()
				.into(images[i])

		}

		content.title.text = news.originalTitle
		content.footer.titleText.text = news.resource.name
		content.footer.subtitleText.text = news.publicationTime
	}

}
