package app.featuring.tops

import app.model.News
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

/**
 * Обработчик нажатий на плашку новости
 */
class NewsItemHandler(
    private val fragment: RecommendNewsFragment
) : (News, Int) -> Unit {

    /**
     * Обработчик нажатий новости
     *
     * @param news - новость
     * @param position - позиция новости в паблике
     */
    override fun invoke(news: News, position: Int) {
        // Clicks are dropped while the fragment is not enabled. position is not used.
        if (fragment.enabled)
            RecommendNewsFragment
                .viewModelOf(fragment).onNewsClick(news)
    }

}
