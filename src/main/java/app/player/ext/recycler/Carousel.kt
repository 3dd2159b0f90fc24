/*
 * Sets up the carousel's RecyclerView by delegating to setupRecycler and raising the view cache,
 * and exposes attachSnapHelper under another name. JvmName makes Java see these as static methods
 * of Carousel.
 */
@file:JvmName("Carousel")

package app.player.ext.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.presentation.view.SnapPositionListener
import app.rx.bind.attachSnapHelper
import app.rx.bind.setupRecycler
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The teaser carousel's list: setupRecycler with the carousel's names (padding in dp, itemSpacing
 * between items, no extra bottom spacing) and offscreenLimit views kept off screen.
 */
fun setupCarousel(
    recyclerView: RecyclerView,
    adapter: GroupAdapter<GroupieViewHolder>,
    paddingStart: Int,
    paddingEnd: Int,
    paddingTop: Int,
    paddingBottom: Int,
    itemSpacing: Int,
    offscreenLimit: Int,
    recycledViewPool: RecyclerView.RecycledViewPool?,
    layoutManager: RecyclerView.LayoutManager?
) {
    recyclerView.setupRecycler(
        adapter, paddingStart, paddingEnd, paddingTop, paddingBottom,
        itemSpacing, 0, recycledViewPool, layoutManager
    )
    // setItemViewCacheSize keeps up to offscreenLimit scrolled-off views that can be reattached
    // without rebinding; with 3, the last three views scrolled off come back unchanged.
    recyclerView.setItemViewCacheSize(offscreenLimit)
}

/**
 * Same call and same result as attachSnapHelper with the given listener.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behaviourMode: SnapPositionListener.NotifyMode,
    onSnapPositionChangeListener: SnapPositionListener.Listener
) = attachSnapHelper(snapHelper, behaviourMode, onSnapPositionChangeListener)
