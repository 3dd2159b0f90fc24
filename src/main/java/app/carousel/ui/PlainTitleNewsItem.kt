/*
 * Binds only the news title into the single-title layout it shares with AuthoredTitleNewsItem and
 * reports taps with the news id and the bound position. The author views in that layout are not
 * touched here.
 */
package app.carousel.ui

import android.view.View
import app.model.News
import app.player.ext.setOnClick
import app.ui.binding.AuthorHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class PlainTitleNewsItem(
    private val news: News,
    private val clickListener: (id: Int, position: Int) -> Unit
) : BindableItem<AuthorHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_single_title

    override fun initializeViewBinding(view: View): AuthorHeaderBinding {
        return AuthorHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: AuthorHeaderBinding, position: Int) {
        with(viewBinding) {
            headline.text = news.title
            root.setOnClick { clickListener(news.id, position) }
        }
    }
}
