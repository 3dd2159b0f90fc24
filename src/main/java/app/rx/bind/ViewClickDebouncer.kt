/*
 * Holds a view click listener; lastClickTime is shared by every instance.
 */
package app.rx.bind

import android.view.View

class ViewClickDebouncer(
    val listener: (View) -> Unit
) {
    companion object {
        var lastClickTime: Long = 0
    }
}
