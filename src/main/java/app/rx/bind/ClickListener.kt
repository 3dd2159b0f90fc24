/*
 * Click listener that drops clicks arriving within 200 ms of the last accepted click. The time it
 * checks is shared by all instances.
 */
package app.rx.bind

import android.os.SystemClock
import android.view.View

class ClickListener(clickListener: (View) -> Unit)
    : View.OnClickListener {
    private val debouncer = ViewClickDebouncer(clickListener)

    override fun onClick(view: View) {
        with(SystemClock.elapsedRealtime()) {
            if (ViewClickDebouncer.lastClickTime < this - 200) {
                debouncer.listener(view)
                ViewClickDebouncer.lastClickTime = this
            }
        }
    }
}
