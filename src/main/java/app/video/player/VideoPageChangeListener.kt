/*
 * Runs when the video pager selects a page. It clears the player subscriptions and publishes the
 * new position on the swipe subject. It then starts the four observers again and logs a secondary
 * scroll event only for user swipes. Finally it posts SelectVideoRunnable to the pager.
 */
package app.video.player

import app.analytics.events.Tier

class VideoPageChangeListener(private val fragment: VideoMainFragment) :
    (Int, Boolean) -> Unit {

    override fun invoke(position: Int, userInput: Boolean) {
        fragment.apply {
            feedViewModel.apply {
                // Clearing first drops what playerDisposables holds before the observers below
                // start again.
                playerDisposables.clear()

                videoSwipedSubject.subject.onNext(position)

                observeVideoEnded()
                observeUserInteractions()
                observePlayerState()
                observeContentScroll()

                if (userInput)
                    // Logs a 1-based page number, so position 0 is sent as "1".
                    trackEvent("scroll", "video", (position + 1).toString(), tier = Tier.SECONDARY)
            }
            binding.videoRv.post(SelectVideoRunnable(this@VideoPageChangeListener.fragment, position))
        }
    }
}
