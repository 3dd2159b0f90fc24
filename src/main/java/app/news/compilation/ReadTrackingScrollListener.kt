/*
 * Sends one PageRead event, the first time a scroll-state change finds the list unable to scroll
 * further down.
 */
package app.news.compilation

import androidx.recyclerview.widget.RecyclerView
import app.player.ext.canScrollDown
import app.player.ext.requireValue

class ReadTrackingScrollListener(
    private val fragment: CompilationFragment
) : RecyclerView.OnScrollListener() {
    private var isReadPending = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The flag is cleared even when the section is not recommended, so a later change of
        // isRecommended sends nothing.
        if (isReadPending && !recyclerView.canScrollDown) {
            isReadPending = false
            val viewModel = fragment.viewModel
            // The read event is only sent for the recommended news section.
            if (viewModel.isRecommended) {
                // requireValue expects state to be set already. The ids sent are those of the lead
                // news.
                val news = viewModel.state.requireValue().news
                viewModel.logEvent("PageRead", news.id, news.showId, news.rcmId)
            }
        }
    }
}
