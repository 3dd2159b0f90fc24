package app.rx.bind

import android.view.View
import j0.h.a.f_2

class ItemClickDebouncer(
    val listener: (item: f_2<*>, view: View) -> Unit
) {
    /**
     * This is a companion field holding one elapsedRealtime value in milliseconds for all item
     * listeners. Zero means no click has been accepted yet.
     */
    companion object {
        var lastClickTime: Long = 0
    }
}
