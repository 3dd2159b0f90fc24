/*
 * A list footer item whose progress bar and repeat button reflect a PageableData's load state.
 * Clicks on the button go to a handler built from this item.
 */
package h.a.b.i.loadmore

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ui.binding2.LoadingButtonBinding
import app.player.ext.setOnClick
import ru.rambler.media_app.R

class LoadMoreItem(
  val pageableData: PageableData<*>,
  val loadMoreClickListener: () -> Unit
) : com.xwray.groupie.viewbinding.BindableItem<LoadingButtonBinding>() {

  override fun getLayout(): Int = R.layout.item_list_load_more

  override fun initializeViewBinding(view: View): LoadingButtonBinding {
    // Tracks the id to report if a lookup fails: progress first, then repeat once the bar is
    // found.
    var missingId = R.id.progress
    val progressBar = view.findViewById<ProgressBar>(R.id.progress)
    if (progressBar != null) {
      missingId = R.id.repeat
      val button = view.findViewById<Button>(R.id.repeat)
      if (button != null) {
        // The root must be a FrameLayout, or this cast throws.
        return LoadingButtonBinding(view as FrameLayout, progressBar, button)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun bind(viewBinding: LoadingButtonBinding, position: Int) {
    // With hasMoreData true and no error, the bar shows; with hasMoreData false and no error, both
    // views are hidden.
    viewBinding.progressBar.visibility =
      if (pageableData.hasMoreData && !pageableData.isErrorLoadMore) View.VISIBLE else View.GONE

    viewBinding.button.apply {
      visibility =
        if (!pageableData.isErrorLoadMore) View.GONE else View.VISIBLE
    }
    viewBinding.button.setOnClick(LoadMoreClickHandler(this))

  }

}
