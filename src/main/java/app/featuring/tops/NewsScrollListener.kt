/*
 * Reacts to feed scrolling in two ways: it toggles the presenter's isActive flag and loadingEvent
 * once the last visible row reaches recommendStartIndex, and it reports scroll and show tracking
 * each time the last visible position changes. lastFirstVisible keeps the last reported position
 * between calls.
 */
package app.featuring.tops

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.nonNullValue
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

/**
 * Обработчик прокрутки
 */
class NewsScrollListener(
    private val fragment: RecommendNewsFragment
) : RecyclerView.OnScrollListener() {

    private var lastFirstVisible = LAST_FIRST_VISIBLE_INITIAL

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Works only with a LinearLayoutManager; any other manager throws ClassCastException.
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        val firstCompletelyVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
        val viewModel = RecommendNewsFragment.viewModelOf(fragment)
        // Only transitions are posted: with recommendStartIndex 10, scrolling from row 9 to row 10
        // sets isActive and posts true once, and later scrolls past 10 post nothing.
        if (lastVisibleItemIndex < viewModel.state.nonNullValue.recommendStartIndex) {
            // Floating включим только после скрола рекомендаций
            if (viewModel.isActive) {
                viewModel.isActive = false
                viewModel.loadingEvent.value = false
            }
        } else {
            if (!viewModel.isActive) {
                viewModel.isActive = true
                viewModel.loadingEvent.value = true
            }
        }

        if (lastVisibleItemIndex != lastFirstVisible) {
            lastFirstVisible = lastVisibleItemIndex
            // At the top of the list every visible row from 0 is tracked, for example rows 0 to 4,
            // and elsewhere only the new last visible row is.
            if (firstCompletelyVisibleIndex == 0) {
                for (index in firstCompletelyVisibleIndex..lastVisibleItemIndex) {
                    viewModel.trackScroll(index)
                    viewModel.trackMainShow(index)
                }
            } else {
                viewModel.trackScroll(lastVisibleItemIndex)
                viewModel.trackMainShow(lastVisibleItemIndex)
            }
        }
    }

    companion object {
        private const val LAST_FIRST_VISIBLE_INITIAL = -1
    }
}
