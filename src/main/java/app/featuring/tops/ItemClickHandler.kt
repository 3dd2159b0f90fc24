/*
 * Handles taps on feed items: compilations go to the presenter's onNewsClick, while any other kind
 * raises a detail event with the recommended flag and is tracked at its feed position. Nothing
 * happens while the fragment is disabled.
 */
package app.featuring.tops

import android.view.View
import app.player.ext.nonNullValue
import app.model.PaperKind
import app.featuring.tops.adapter.NewsHolder
import com.xwray.groupie.Item
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

/**
 * Обработчик нажатий на ленту новостей
 */
class ItemClickHandler(
    private val fragment: RecommendNewsFragment
) : (Item<*>, View) -> Unit {

    override fun invoke(item: Item<*>, view: View) {
        if (fragment.enabled) {
            // Assumes every clicked item is a NewsHolder; another Item type throws
            // ClassCastException.
            val newsHolder: NewsHolder = item as NewsHolder
            val news = newsHolder.news
            val paperType = news.type
            when (paperType.displayType) {
                PaperKind.COMPILATION -> {
                    RecommendNewsFragment
                        .viewModelOf(fragment).onNewsClick(news)
                }
                else -> {
                    val presenter = RecommendNewsFragment
                        .viewModelOf(fragment)
                    // indexOf compares with equals and gives -1 when the news is not in the
                    // current data, and that value is passed on unchanged.
                    val position = presenter.state.nonNullValue
                        .pageableData.data.indexOf(news)
                    presenter.detailNewsEvent.value = FeaturedNewsPresenter.DetailNews(
                        news, presenter.isRecommendedIndex(position)
                    )
                    presenter.trackRecommendShow(position)
                    presenter.trackClick(news.id, position)
                }
            }
        }
    }

}
