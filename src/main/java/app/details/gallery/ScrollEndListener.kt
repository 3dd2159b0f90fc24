/*
 * Any scroll calls emitClose on the view model. The first state change that finds the list unable
 * to scroll further toward its end sends details_scroll_end and a PageRead event.
 */
package app.details.gallery

import androidx.recyclerview.widget.RecyclerView
import app.media.core.requireValue
import app.media.featuring.analytics.AnalyticsEvent

class ScrollEndListener(private val fragment: GalleryFragment) : RecyclerView.OnScrollListener() {

    /**
     * Cleared after the first report, so the end events fire at most once per listener instance.
     */
    private var pendingScrollEnd = true

    override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
        fragment.viewModel.emitClose()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (pendingScrollEnd && !recyclerView.canScrollHorizontally(1)) {
            pendingScrollEnd = false
            fragment.viewModel.apply {
                sendAnalytics(eventMapper.map(AnalyticsEvent("details_scroll_end")))
                sendRecommendEvent("PageRead", requireValue(state).params)
            }
        }
    }
}
