/*
 * Renders the header of a news article as a Groupie item. When the article has a primary image,
 * the same URL is loaded three times: into a blurred background, into a normal image and into a
 * copy turned gray by a color filter, and a blur view is set up over the root when an activity is
 * reachable. The title, the source name and the time follow, with the source's color also used for
 * the divider, and the annotation is set as HTML. The normal image view is kept in a field so the
 * owning fragment can fade it while scrolling.
 */
package app.details.text

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.player.ext.activity
import app.player.ext.getThemeColor
import app.ui.html.setHtmlText
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import eightbitlab.com.blurview.RenderScriptBlur
import ru.rambler.featuring.databinding.ItemTextHeaderBinding
import app.model.ImageType
import app.model.News
import ru.rambler.media_app.R

class TextHeaderAdapter(val news: News) : BindableItem<ItemTextHeaderBinding>() {
    
    override fun getLayout(): Int = R.layout.item_text_header
    
    override fun initializeViewBinding(view: View): ItemTextHeaderBinding = ItemTextHeaderBinding.bind(view)
    
    /**
     * Set on each bind; reading it before the first bind throws, and the fragment's scroll
     * listener reads it to fade the image.
     */
    lateinit var imageView: ImageView
    
    override fun bind(viewBinding: ItemTextHeaderBinding, position: Int) {
        imageView = viewBinding.imageView
        
        // Takes the first image typed PRIMARY; if there is none, the whole image container is
        // hidden.
        val image = news.images.firstOrNull {
            it.imageType == ImageType.PRIMARY
        }
    
        if (image != null) {
            viewBinding.imageContainer.isVisible = true
            Glide
                    .with(viewBinding.blurBackground)
                    .load(image.url)
                    .centerCrop()
                    .error(R.drawable.ic_placeholder)
                    .into(viewBinding.blurBackground)
            
            Glide
                    .with(viewBinding.imageView)
                    .load(image.url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(viewBinding.imageView)
            
            Glide
                    .with(viewBinding.imageViewBw)
                    .load(image.url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(viewBinding.imageViewBw)
            
            val matrix = ColorMatrix()
            // A saturation of 0 removes all color, which gives the grayscale copy.
            matrix.setSaturation(0f)
            viewBinding.imageViewBw.colorFilter = ColorMatrixColorFilter(matrix)
            
            val blurView = viewBinding.blurView
            val rootView = viewBinding.rootView
            
            // The blur is only set up when the view is attached to an activity
            val activity = blurView.context.activity
            if (activity != null) {
                val decorView = activity.window.decorView
                // The window background fills each frame before blurring, so the blur has a
                // backdrop to draw on.
                val windowBackground: Drawable = decorView.background
                
                blurView.setupWith(rootView)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAlgorithm(RenderScriptBlur(blurView.context))
                        .setBlurRadius(25f)
                        .setHasFixedTransformationMatrix(false)
                        .setBlurAutoUpdate(true)
            }
            
        } else {
            viewBinding.imageContainer.isVisible = false
            // With no image, the blurred background is filled with the theme's blur color instead.
            viewBinding.blurBackground.setBackgroundColor(viewBinding.root.context.getThemeColor(R.color.bg_blur_detail))
        }
        
        viewBinding.titleTv.text = news.originalTitle
        
        viewBinding.resourceName.text = news.resource.name
        
        viewBinding.time.text = news.publicationTime
        
        // The source's one color is used for the name, the time and the divider.
        val color = news.resource.materialColor
        viewBinding.resourceName.setTextColor(color)
        viewBinding.time.setTextColor(color)
        
        viewBinding.divider.setBackgroundColor(color)
        
        viewBinding.annotation.setHtmlText(news.annotation)
    }
}
