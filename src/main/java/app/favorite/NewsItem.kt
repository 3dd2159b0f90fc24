/*
 * Groupie row for one favorite news item. It binds the text fields, loads the first image as the
 * row background and sets the favorite icon. Row and button clicks pass this item's news to the
 * two callbacks supplied by the list owner.
 */
package app.favorite

import android.view.View
import app.model.News
import app.player.ext.setOnClick
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.ArticleItemBinding
import ru.rambler.media_app.R

class NewsItem(
    private val news: News,
    private val clickListener: ((News) -> Unit),
    private val favoriteClickListener: ((News) -> Unit)

) : BindableItem<ArticleItemBinding>() {

    override fun bind(viewBinding: ArticleItemBinding, position: Int) {
        with(viewBinding) {
            title.text = news.title
            subtitle.text = news.annotation
            topFooter.titleText.text = news.resource.name
            topFooter.subtitleText.text = news.publicationTime

            // With no images, the load model is null.
            Glide.with(viewBinding.linerBackground)
                .load(news.images.firstOrNull()?.background)
                .override(300, 300)
                .centerCrop()
                .into(BackgroundDrawableTarget(viewBinding))

            // The icon shows the favorite state captured when the item was built.
            favoriteBtn.setImageDrawable(
                root.context.getDrawable(
                    if (news.isFavorite) R.drawable.ic_favorite_fill_white
                    else R.drawable.ic_favorite_empty_while
                )
            )

            linerBackground.setOnClick { clickListener(news) }
            favoriteBtn.setOnClick { favoriteClickListener(news) }
        }
    }

    override fun initializeViewBinding(view: View): ArticleItemBinding {
        return ArticleItemBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_favotite
}
