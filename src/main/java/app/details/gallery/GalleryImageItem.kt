/*
 * Shows one image slide inside a scrollable card: the picture loaded by Glide at the slide's own
 * size, with an HTML title and description. The binding is assembled by hand, and the
 * NestedScrollView root is passed twice, once as root and once as scrollContent. bind then applies
 * the fixed height from the constructor and attaches touch and scroll listeners that receive this
 * item.
 */
package app.details.gallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import app.ui.html.setHtmlText
import app.ui.binding.ScrollDetailBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import app.model.Image
import ru.rambler.media_app.R

/**
 * Binds one Image slide; this item is passed to the touch and scroll listeners attached in bind.
 */
class GalleryImageItem(val slide: Image, val height: Int, @JvmField val activeListener: () -> Unit) : BindableItem<ScrollDetailBinding>() {

	override fun getLayout(): Int = R.layout.item_details_gallery_image

	override fun initializeViewBinding(view: View): ScrollDetailBinding {
		// As in the other items, missingId tracks the view looked up last, so the exception names
		// the missing one.
		var missingId = R.id.descriptionTv
		val descriptionTv = view.findViewById<TextView>(R.id.descriptionTv)
		if (descriptionTv != null) {
			missingId = R.id.imageView
			val imageView = view.findViewById<ImageView>(R.id.imageView)
			if (imageView != null) {
				missingId = R.id.imageViewHolder
				val imageViewHolder = view.findViewById<CardView>(R.id.imageViewHolder)
				if (imageViewHolder != null) {
					// A root that is not a NestedScrollView throws ClassCastException here, before
					// titleTv is looked up.
					val scrollContent = view as NestedScrollView
					missingId = R.id.titleTv
					val titleTv = view.findViewById<TextView>(R.id.titleTv)
					if (titleTv != null) {
						return ScrollDetailBinding(scrollContent, descriptionTv, imageView, imageViewHolder, scrollContent, titleTv)
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
	}

	override fun bind(viewBinding: ScrollDetailBinding, position: Int) = with(viewBinding) {
		// This writes into the existing layout params, so the root must already have params when
		// bind runs.
		root.layoutParams.height = height
		// override makes Glide load the image at the slide's reported width and height rather than
		// at the ImageView's measured size.
		Glide.with(imageView)
			.load(slide.url)
			.placeholder(root.context.getDrawable(R.drawable.ic_placeholder))
			.override(slide.width, slide.height)
			.into(imageView)
		this.titleTv.setHtmlText(slide.title)
		this.descriptionTv.setHtmlText(slide.description)

		// Both listeners are replaced on every bind, so a recycled view points at the slide
		// currently shown.
		this.root.setOnTouchListener(ScrollTouchListener(this@GalleryImageItem))
		this.scrollContent.setOnScrollChangeListener(ScrollListener(this@GalleryImageItem))
	}

}
