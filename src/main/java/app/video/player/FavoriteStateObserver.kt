/*
 * Applies each FabState to the fragment's player fab: isVisible switches it between VISIBLE and
 * GONE, and isFavorite sets its icon.
 */
package app.video.player

import android.view.View
import app.video.player.PlayerViewModel.FabState

internal class FavoriteStateObserver(
    private val fragment: VideoInfoFragment
) : (FabState) -> Unit {

    override fun invoke(state: FabState) {
        with(fragment.bindingPlayer.fab) {
            visibility = if (state.isVisible) View.VISIBLE else View.GONE
            setFavoriteIcon(state.isFavorite)
        }
    }
}
