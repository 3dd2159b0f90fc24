/*
 * Lets a caller follow snap changes with a plain lambda by adapting it to
 * SnapPositionListener.Listener for attachSnapHelper.
 */
package app.presentation.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.presentation.view.SnapPositionListener
import app.rx.bind.attachSnapHelper

/**
 * attachSnapHelper with only the snapped position of interest: onSnapPositionChanged gets each new
 * snapped position.
 */
fun RecyclerView.attachSnapPositionListener(
    snapHelper: SnapHelper,
    behaviourMode: SnapPositionListener.NotifyMode,
    onSnapPositionChanged: (Int) -> Unit
) = attachSnapHelper(snapHelper, behaviourMode, object : SnapPositionListener.Listener {
    override fun onSnapPositionChanged(position: Int) = onSnapPositionChanged(position)

    // Changes of the first visible item are dropped.
    override fun onFirstVisibleItemChanged(position: Int, view: View?) = Unit

    // Losing the snapped position is dropped too, so the lambda only ever hears new positions.
    override fun onSnapPositionLost() = Unit
})
