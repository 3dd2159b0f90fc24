/*
 * Item click handler that ignores the item and the view and only calls emitClose.
 */
package app.details.gallery

import android.view.View
import com.xwray.groupie.Item

class ScrollResetAction(private val fragment: GalleryFragment) : (Item<*>, View) -> Unit {
	override fun invoke(item: Item<*>, view: View) {
		fragment.viewModel.emitClose()
	}
}
