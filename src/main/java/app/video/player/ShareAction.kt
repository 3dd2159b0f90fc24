/*
 * Reports a "share" details event, shares the current news's sharingUrl if it has one, then
 * collapses the menu fab.
 */
package app.video.player

import app.player.ext.requireValue
import ru.rambler.featuring.presentation.details.DetailMenuFab

internal class ShareAction(
        private val fragment: VideoInfoFragment,
        private val menuFab: DetailMenuFab
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModelOf()
        viewModel.openDetails("share")
        // When sharingUrl is null, nothing is shared, but the fab still collapses.
        viewModel.stateSubject.requireValue().news.sharingUrl?.let {
            viewModel.screensNavigator.share(it)
        }
        menuFab.collapse()
    }
}
