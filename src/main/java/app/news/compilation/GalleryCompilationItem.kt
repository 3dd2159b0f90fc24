/*
 * Shows up to three preview images for a compilation, one for each of the leading news items in
 * the list.
 */
package app.news.compilation

import android.view.View
import android.widget.ImageView
import app.model.News
import app.ui.binding.GalleryBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class GalleryCompilationItem(
    private val newsList: List<News>,
) : BindableItem<GalleryBinding>() {
    override fun bind(viewBinding: GalleryBinding, position: Int) {
        val imageViewList = listOf<ImageView>(viewBinding.image1, viewBinding.image2, viewBinding.image3)


        // Hiding every view first lets the loop reveal only indexes 0 up to the smaller of 2 and
        // newsList.size - 1. With two items, image3 stays hidden. With none, the range is 0..-1
        // and everything stays hidden.
        imageViewList.forEach { imageView ->
            imageView.visibility = View.GONE
        }


        (0..(minOf(imageViewList.size - 1 , newsList.size - 1))).forEach { i ->
            imageViewList[i].visibility = View.VISIBLE

            // This uses the image's url, not its background. With no image the url is null, and
            // the placeholder is shown.
            val backgroundUrl = newsList[i].images.firstOrNull()?.url
            Glide.with(imageViewList[i])
                .load(backgroundUrl)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(imageViewList[i])
        }

    }

    override fun getLayout(): Int =
        R.layout.item_gallery_compilation

    override fun initializeViewBinding(view: View): GalleryBinding {
        return GalleryBinding.bind(view)

    }
}
