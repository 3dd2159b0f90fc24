/*
 * Binds a news announcement that shows either a picture block with an image switcher or a
 * text-only block. Views are found one by one when the holder is built. Each bind first resets the
 * poster, then picks images by the news display type. Gallery news use all SECONDARY images and
 * fall back to the text-only block when there are none; other news use the first PRIMARY image.
 */
package app.carousel.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.model.ImageType
import app.model.News
import app.model.PaperKind
import app.player.ext.setOnClick
import app.ui.binding.SwitcherBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.core.presentation.view.AutoImageSwitcher
import ru.rambler.media_app.R

class PictureAnnouncementItem(
    private val news: News,
    private val clickListener: (id: Int, position: Int) -> Unit
) : BindableItem<SwitcherBinding>() {

    override fun getLayout(): Int = R.layout.item_picture_announcament

    /**
     * The nested lookups stop at the first missing view. missingId always holds the id being
     * looked up, so the thrown exception names exactly that view. The root must be a
     * ConstraintLayout or the cast throws.
     */
    override fun initializeViewBinding(view: View): SwitcherBinding {
        var missingId = R.id.helperImageView
        val helperImageView = view.findViewById<ImageView>(R.id.helperImageView)
        if (helperImageView != null) {
            missingId = R.id.newsWithPictureGroup
            val newsWithPictureGroup = view.findViewById<Group>(R.id.newsWithPictureGroup)
            if (newsWithPictureGroup != null) {
                missingId = R.id.newsWithoutPictureGroup
                val newsWithoutPictureGroup = view.findViewById<Group>(R.id.newsWithoutPictureGroup)
                if (newsWithoutPictureGroup != null) {
                    missingId = R.id.placeholder
                    val placeholder = view.findViewById<ImageView>(R.id.placeholder)
                    if (placeholder != null) {
                        missingId = R.id.titleNewsWithPicture
                        val titleNewsWithPicture = view.findViewById<TextView>(R.id.titleNewsWithPicture)
                        if (titleNewsWithPicture != null) {
                            missingId = R.id.titleNewsWithoutPicture
                            val titleNewsWithoutPicture = view.findViewById<TextView>(R.id.titleNewsWithoutPicture)
                            if (titleNewsWithoutPicture != null) {
                                missingId = R.id.topEventTeaserPoster
                                val topEventTeaserPoster =
                                    view.findViewById<AutoImageSwitcher>(R.id.topEventTeaserPoster)
                                if (topEventTeaserPoster != null) {
                                    return SwitcherBinding(
                                        view as ConstraintLayout,
                                        helperImageView,
                                        newsWithPictureGroup,
                                        newsWithoutPictureGroup,
                                        placeholder,
                                        titleNewsWithPicture,
                                        titleNewsWithoutPicture,
                                        topEventTeaserPoster
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(viewBinding: SwitcherBinding, position: Int) {
        with(viewBinding) {
            // RecyclerView reuses views, so the poster and subtitle are hidden and the switcher's
            // images are cleared before anything is set. Without this, a recycled view could keep
            // the previous item's pictures.
            topEventTeaserPoster.isVisible = false
            subtitle.isVisible = false
            topEventTeaserPoster.clearData()

            // Both text views get the title; the subtitle stays hidden from the reset above.
            title.text = news.title
            subtitle.text = news.title
            // Example: images [PRIMARY a, PRIMARY b, SECONDARY c]. As a gallery the switcher gets
            // [c]; otherwise it gets [a]. A gallery with only PRIMARY images yields an empty list
            // and takes the text-only branch.
            if (news.type.displayType == PaperKind.GALLERY) {
                val images = news.images
                    .filter {
                        it.imageType == ImageType.SECONDARY
                    }
                val sources = images.map { it.url }
                if (sources.isEmpty()) {
                    newsWithoutPictureGroup.isVisible = true
                    newsWithPictureGroup.isVisible = false
                    topEventTeaserPoster.clearData()
                } else {
                    newsWithoutPictureGroup.isVisible = false
                    newsWithPictureGroup.isVisible = true
                    topEventTeaserPoster.setImages(sources)
                }
            } else {
                // This branch shows the picture group without checking for images. News with no
                // PRIMARY image still hides the text-only block and passes an empty list to
                // setImages.
                newsWithoutPictureGroup.isVisible = false
                newsWithPictureGroup.isVisible = true
                val images = news.images
                    .filter {
                        it.imageType == ImageType.PRIMARY
                    }.take(1)
                val sources = images.map { it.url }
                topEventTeaserPoster.setImages(sources)
            }
            // The click reports the position given to this bind call.
            root.setOnClick { clickListener(news.id, position) }
        }
    }
}
