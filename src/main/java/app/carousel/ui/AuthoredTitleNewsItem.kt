/*
 * Binds a news item's quote into the single-title layout. The quote text becomes the headline, and
 * the author's name, role and circle-cropped photo fill an author block that is shown only when an
 * author is present. A tap reports the news id and the bound position.
 */
package app.carousel.ui

import android.view.View
import androidx.core.view.isVisible
import app.model.News
import app.player.ext.setOnClick
import app.ui.binding.AuthorHeaderBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class AuthoredTitleNewsItem(
    private val news: News,
    private val clickListener: (id: Int, position: Int) -> Unit
) : BindableItem<AuthorHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_single_title

    override fun initializeViewBinding(view: View): AuthorHeaderBinding {
        return AuthorHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: AuthorHeaderBinding, position: Int) {
        with(viewBinding) {
            val quote = news.type.infoResponse
            headline.text = quote?.quote
            // Every quote field is read through ?., so a null infoResponse leaves all texts null
            // and hides the author block.
            authorContainer.isVisible = quote?.author != null
            Glide.with(authorImage)
                .load(quote?.authorImage?.url)
                .circleCrop()
                .into(authorImage)
            authorName.text = quote?.author
            source.text = quote?.authorRole
            root.setOnClick { clickListener(news.id, position) }
        }
    }
}
