/*
 * Holds an item click listener; lastClickTime is shared by every instance.
 */
package app.rx.bind

import android.view.View
import com.xwray.groupie.Item

class ItemClickDebouncer(
    val listener: (item: Item<*>, view: View) -> Unit
) {
    companion object {
        var lastClickTime: Long = 0
    }
}
