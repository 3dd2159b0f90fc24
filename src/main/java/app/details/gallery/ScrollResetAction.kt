package app.details.gallery

import android.view.View

/**
 * The item and view are ignored; every call just emits close.
 */
class ScrollResetAction(private val viewModel: GalleryFragment) : (j0.h.a.f_2<*>, View) -> Unit {
	override fun invoke(item: j0.h.a.f_2<*>, view: View) {
		viewModel.viewModel.emitClose()
	}
}
