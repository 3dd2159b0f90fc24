package h.a.b.i.loadmore

import android.view.View

/**
 * Runs the owner's click listener first, then notifies the adapter about its row.
 */
class LoadMoreItemRemover(private val owner: LoadMoreItem) : (View) -> Unit {

  override fun invoke(v: View) {
    owner.loadMoreClickListener()

    // Tells the adapter holding the item that the item has changed
    val observer = owner.b_4
    if (observer != null) {
      val adapter = observer as j0.h.a.c
      val index = adapter.c.indexOf(owner)
      var adapterPosition = -1
      // When owner is absent, -1 is still passed on below.
      if (index != -1) {
        adapterPosition = 0
        for (i in 0 until index) {
          // Sums c() of every earlier entry; values 3 and 2 give position 5.
          adapterPosition += (adapter.c[i] as j0.h.a.b).c()
        }
      }
      adapter.a_4.c(adapterPosition, 1)
    }
  }

}
