/*
 * Groupie item click listener that ignores clicks within one second of the last accepted item
 * click. It uses ItemClickDebouncer's shared time.
 */
package app.rx.bind

import android.os.SystemClock
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class ItemClickListener(clickListener: (item: Item<*>, view: View) -> Unit)
    : OnItemClickListener {
    private val debouncer = ItemClickDebouncer(clickListener)

    override fun onItemClick(item: Item<*>, view: View) {
        with(SystemClock.elapsedRealtime()) {
            if (ItemClickDebouncer.lastClickTime < this - 1_000) {
                debouncer.listener(item, view)
                // Updated only when a click passes, so rapid taps are measured from the last
                // accepted click.
                ItemClickDebouncer.lastClickTime = this
            }
        }
    }
}
