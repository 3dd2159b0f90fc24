/*
 * Reload callback that asks the fragment's view model to refresh the news list on each call.
 */
package app.featuring.tops

import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

/**
 * Action для обновления списка новостей
 */
class ReloadAction(
    private val fragment: RecommendNewsFragment
) : () -> Unit {

    override fun invoke() {
        RecommendNewsFragment
            .viewModelOf(fragment).refresh()
    }

}
