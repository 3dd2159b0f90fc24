/*
 * A scroll listener that, near the list end, logs analytics and asks a RecommendNewsFragment view
 * model for the next page.
 */
package h.a.b.i.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.requireValue
import h.a.a.analytics.EventListAnalyticEvent
import app.featuring.tops.FragmentHolder
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment

abstract class PaginationScrollListener() :
  RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    // Needs a LinearLayoutManager; any other manager type makes this cast throw.
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val visibleItemCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    // Example: 20 items, 5 children and first visible 15 give 15 <= 15, so loading starts; scroll
    // direction is not checked.
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

    // Loads the next page once the end of the list comes into view
    if (totalItemCount - visibleItemCount <= firstVisibleItemPosition) {

      // Subclasses must implement FragmentHolder, or this cast throws.
      val vm = RecommendNewsFragment.viewModelOf((this as FragmentHolder).fragment)

      // Block init is tracked on every qualifying scroll while lastNews is set.
      vm.state.requireValue().lastNews?.let { newsShow ->
        vm.logEvent(
          "BlockInit",
          newsShow.id,
          newsShow.showId,
          newsShow.rcmId
        )
      }

      // Clearing the flag before tracking means recommend_show is sent once while the flag stays
      // false.
      if (vm.isFirstPageLoaded) {
        vm.isFirstPageLoaded = false
        vm.trackEvent(vm.eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("recommend_show")))
      }
      vm.loadNextPage()
    }

  }
}
