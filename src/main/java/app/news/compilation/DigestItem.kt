/*
 * Binds one digest row. The original title and annotation go into the sheet's texts. The first
 * image's background is loaded by Glide into the content layout through DigestBackgroundTarget.
 * The source title and publication time go into the header. A click on the row hands the news to
 * the supplied listener.
 */
package app.news.compilation

import android.view.View
import app.featuring.tops.adapter.NewsHolder
import app.model.News
import app.player.ext.setOnClick
import app.ui.binding.SheetBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class DigestItem(
    override val news: News,
    private val clickListener: (News) -> Unit
) : BindableItem<SheetBinding>(), NewsHolder {
    override fun bind(viewBinding: SheetBinding, position: Int) {
        viewBinding.subtitleText.text = news.originalTitle
        viewBinding.titleText.text = news.annotation

        val backgroundUrl = news.images.firstOrNull()?.background
        val backgroundTarget = DigestBackgroundTarget(viewBinding)
        Glide.with(viewBinding.contentLayout)
            .load(backgroundUrl)
            .override(300, 300)
            // A missing or failed image, and a rebound row, fall back to the layout's own colour.
            .placeholder(R.color.n2)
            .clone()
            .into(backgroundTarget)

        // The whole row is clickable. The lambda passes the bound news rather than the position,
        // so it stays correct if rows move.
        viewBinding.root.setOnClick { clickListener(news) }


        // The header shows the source's title and the publication time string exactly as the news
        // holds them, with no formatting here.
        viewBinding.header.titleText.text = news.resource.title
        viewBinding.header.subtitleText.text = news.publicationTime
    }

    override fun getLayout(): Int = R.layout.item_digest

    override fun initializeViewBinding(view: View) = SheetBinding.bind(view)
}
