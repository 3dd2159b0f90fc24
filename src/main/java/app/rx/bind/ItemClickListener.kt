package app.rx.bind

import android.os.SystemClock
import android.view.View
import j0.h.a.f_2
import j0.h.a.g

class ItemClickListener(clickListener: (item: f_2<*>, view: View) -> Unit)
    : g {
    private val debouncer = ItemClickDebouncer(clickListener)

    override fun a(item: f_2<*>, view: View) {
        with(SystemClock.elapsedRealtime()) {
            // A click passes only if more than 1,000 ms have gone by since the last accepted one.
            // The timestamp is shared by every ItemClickListener, not kept per list.
            if (ItemClickDebouncer.lastClickTime < this - 1_000) {
                debouncer.listener(item, view)
                ItemClickDebouncer.lastClickTime = this
            }
        }
    }
}
