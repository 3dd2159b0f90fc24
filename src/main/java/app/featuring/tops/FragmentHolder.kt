package app.featuring.tops

import h.a.b.i.loadmore.PaginationScrollListener
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

/**
 * Подсигнальщик загрузки данных по прокрутке ленты
 */
class FragmentHolder(
    val fragment: RecommendNewsFragment
) : PaginationScrollListener()
