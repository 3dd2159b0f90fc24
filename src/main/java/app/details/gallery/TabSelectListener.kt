/*
 * Maps the snapped position to a GalleryViewModel.Position by the type of item found there:
 * GalleryFirstItem gives MAIN, GalleryImageItem gives IMAGE and GalleryLastItem gives SEE_ALSO.
 */
package app.details.gallery

import android.view.View
import app.presentation.view.SnapPositionListener

class TabSelectListener(private val fragment: GalleryFragment): SnapPositionListener.Listener {

	override fun onSnapPositionChanged(position: Int) {
		// Negative positions are dropped before they can reach adapter.getItem.
		if(position < 0){
			return
		}

		// Items of any other type match no branch, and nothing is reported.
		when(fragment.adapter.getItem(position)) {
			is GalleryFirstItem -> fragment.viewModel.onPositionChanged(GalleryViewModel.Position.MAIN)
			is GalleryImageItem -> fragment.viewModel.onPositionChanged(GalleryViewModel.Position.IMAGE)
			is GalleryLastItem ->  fragment.viewModel.onPositionChanged(GalleryViewModel.Position.SEE_ALSO)
        }

	}

    override fun onSnapPositionLost() {
    }

    override fun onFirstVisibleItemChanged(position: Int, view: View?) {

    }

}
