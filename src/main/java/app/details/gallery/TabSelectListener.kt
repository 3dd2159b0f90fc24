package app.details.gallery

import android.view.View
import app.presentation.view.SnapPositionListener

class TabSelectListener(private val viewModel: GalleryFragment): SnapPositionListener.Listener {

	override fun onSnapPositionChanged(position: Int) {
		// A negative position means nothing is snapped, so the adapter is not queried.
		if(position < 0){
			return
		}

		// Item types other than these three leave the position unchanged.
		when(viewModel.adapter.r(position)) {
			is GalleryFirstItem -> viewModel.viewModel.onPositionChanged(GalleryViewModel.Position.MAIN)
			is GalleryImageItem -> viewModel.viewModel.onPositionChanged(GalleryViewModel.Position.IMAGE)
			is GalleryLastItem ->  viewModel.viewModel.onPositionChanged(GalleryViewModel.Position.SEE_ALSO)
        }

	}

    override fun onSnapPositionLost() {
    }

    override fun onFirstVisibleItemChanged(position: Int, view: View?) {

    }

}
