package app.news.compilation

import android.view.View
import app.featuring.tops.adapter.NewsHolder
import app.model.News
import app.player.ext.setOnClick
import app.ui.binding.InfoBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class CompilationItem(
    override val news: News,
    private val clickListener: (News) -> Unit,
    private val number: Int
) : BindableItem<InfoBinding>(), NewsHolder {
    override fun bind(viewBinding: InfoBinding, position: Int) {
        viewBinding.textTwo.text = news.originalTitle
        viewBinding.textOne.text = news.annotation


        // A news item with no images gives a null URL here.
        val backgroundUrl = news.images.firstOrNull()?.background
        val backgroundTarget = CompilationBackgroundTarget(viewBinding)
        // The background is requested at 300×300 and applied through the target above.
        Glide.with(viewBinding.contentLayout)
            .load(backgroundUrl)
            .override(300, 300)
            // A missing or failed image, and a rebound row, fall back to the layout's own colour.
            .placeholder(R.color.n2)
            .clone()
            .into(backgroundTarget)


        // Shows the paper's number in the compilation, from 1, whether or not a gallery row
        // comes first.
        viewBinding.titleText.text = "$number."
        viewBinding.root.setOnClick { clickListener(news) }


        viewBinding.header.titleText.text = news.resource.title
        viewBinding.header.subtitleText.text = news.publicationTime
    }

    override fun getLayout(): Int = R.layout.item_compilation

    override fun initializeViewBinding(view: View) = InfoBinding.bind(view)
}
