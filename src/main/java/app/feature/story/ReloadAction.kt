package app.feature.story

class ReloadAction(private val viewModel: StoriesFragment) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            // Restarts teaser playback on the page last stored by PageChangeHandler.
            updateTeaserPlayback(selectedIndex)
        }
    }
}
