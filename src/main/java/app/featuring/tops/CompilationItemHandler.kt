package app.featuring.tops

import app.player.ext.nonNullValue
import app.model.Compilation
import app.model.News
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

/**
 * Обработчик нажатий на плашку подборки
 */
class CompilationItemHandler(
    private val fragment: RecommendNewsFragment
) : (News, Compilation, Int) -> Unit {

    /**
     * Обработчик нажатий подборки
     *
     * @param parentNews - новость
     * @param compilation - элемент подборки
     * @param position - позиция новости в подборке
     */
    override fun invoke(parentNews: News, compilation: Compilation, position: Int) {
        if (fragment.enabled) {
            val presenter = RecommendNewsFragment.viewModelOf(fragment)
            // Получение позиции компилляции в главной ленте
            val newsPosition = presenter.state.nonNullValue.pageableData.data.indexOf(parentNews)
            presenter.compilationEvent.value =
                FeaturedNewsPresenter.DetailCompilationItem(
                    compilation,
                    presenter.isRecommendedIndex(newsPosition)
                )
            // The show and the click are both tracked with the parent's feed position.
            presenter.trackRecommendShow(newsPosition)
            presenter.trackClick(compilation.id, newsPosition)
        }
    }

}
