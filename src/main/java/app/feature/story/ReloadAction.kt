/*
 * Reapplies teaser playback to the page that PageChangeHandler last stored in selectedIndex.
 */
package app.feature.story

class ReloadAction(private val fragment: StoriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            updateTeaserPlayback(selectedIndex)
        }
    }
}
