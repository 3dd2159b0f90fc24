/*
 * Handles clicks on a LoadMoreItem's view; the clicked view itself is ignored.
 */
package h.a.b.i.loadmore

import android.view.View

/**
 * Runs the owner's click listener first, then notifies the adapter about its row.
 */
class LoadMoreClickHandler(private val owner: LoadMoreItem) : (View) -> Unit {

  override fun invoke(v: View) {
    owner.loadMoreClickListener()

    // Tells the adapter holding the item that the item has changed
    owner.notifyChanged()
  }

}
