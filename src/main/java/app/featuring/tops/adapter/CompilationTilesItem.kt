/*
 * Binds a compilation row that shows up to three tiles. Each of the first compilation elements, up
 * to three, gets its first image loaded with rounded corners and a placeholder into the matching
 * ImageView. Its title is drawn as a SpannableString with a colored line background behind the
 * text. initializeViewBinding looks up every child by id and fails on the first missing one.
 */
package app.featuring.tops.adapter

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.model.News
import app.ui.binding.CompilationTilesBinding
import app.player.ext.image.roundCorners
import app.presentation.gate.ColorLineBackgroundSpan
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class CompilationTilesItem(
    override val news: News
) : BindableItem<CompilationTilesBinding>(), NewsHolder {
    override fun bind(viewBinding: CompilationTilesBinding, position: Int) {
        val images = listOf(viewBinding.imageView1, viewBinding.imageView2, viewBinding.imageView3)
        val views = listOf(viewBinding.textView1, viewBinding.textView2, viewBinding.textView3)
        (0..minOf(images.size - 1, news.compilationElements.size - 1)).forEach {
            Glide.with(images[it])
                .load(news.compilationElements[it].images?.firstOrNull()?.url)
                .roundCorners(viewBinding.root.context, 6)
                .placeholder(R.drawable.ic_placeholder)
                .into(images[it])

            val view = views[it]
            val title = news.compilationElements[it].title
            val padding = view.context.resources.getDimensionPixelSize(R.dimen.wrap_around_header_padding)
            val color = ContextCompat.getColor(view.context, R.color.n4_80)
            val text = SpannableString(title)
            // The span covers the whole title, from 0 to its length.
            text.setSpan(ColorLineBackgroundSpan(color, padding), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The shadow radius equals the padding and color 0 is fully transparent, so no visible
            // shadow is drawn.
            view.setShadowLayer(padding.toFloat(), 0f, 0f, 0)
            // Left, top and bottom get the padding; the right side gets none.
            view.setPadding(padding, padding, 0, padding)
            view.includeFontPadding = false
            view.text = text
        }
        viewBinding.title.text = news.title
    }

    override fun initializeViewBinding(view: View): CompilationTilesBinding {
        // Looks up a child view, failing with the resource name of the missing id
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every id is required; a missing one throws NullPointerException naming the resource
        // before any binding is built.
        val allBtn = findRequiredView<TextView>(R.id.allBtn)
        val allSecondBtn = findRequiredView<TextView>(R.id.allSecondBtn)
        val frameLayout1 = findRequiredView<CardView>(R.id.frameLayout1)
        val guideline116 = findRequiredView<Guideline>(R.id.guideline116)
        val guideline33 = findRequiredView<Guideline>(R.id.guideline33)
        val guideline50 = findRequiredView<Guideline>(R.id.guideline50)
        val guideline66 = findRequiredView<Guideline>(R.id.guideline66)
        val guideline83 = findRequiredView<Guideline>(R.id.guideline83)
        val imageGallery = findRequiredView<View>(R.id.imageGallery)
        val imageView1 = findRequiredView<ImageView>(R.id.imageView1)
        val imageView2 = findRequiredView<ImageView>(R.id.imageView2)
        val imageView3 = findRequiredView<ImageView>(R.id.imageView3)
        val textView1 = findRequiredView<TextView>(R.id.textView1)
        val textView2 = findRequiredView<TextView>(R.id.textView2)
        val textView3 = findRequiredView<TextView>(R.id.textView3)
        val title = findRequiredView<TextView>(R.id.title)
        // Arguments follow the binding's constructor order; the cast throws if the layout root is
        // not a ConstraintLayout.
        return CompilationTilesBinding(
            view as ConstraintLayout,
            allBtn,
            allSecondBtn,
            frameLayout1,
            guideline116,
            guideline33,
            guideline50,
            guideline66,
            guideline83,
            imageGallery,
            imageView1,
            imageView2,
            imageView3,
            textView1,
            textView2,
            textView3,
            title
        )
    }

    override fun getLayout() = R.layout.item_compilation_tops
}
