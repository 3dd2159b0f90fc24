/*
 * Collapses the player fab each time a Unit event arrives.
 */
package app.video.player

internal class HideMenuFabObserver(
        private val fragment: VideoInfoFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.bindingPlayer.fab.collapse()
    }
}
