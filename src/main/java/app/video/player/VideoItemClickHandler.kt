/*
 * Handles a tap on an item in the video list. It logs a "tap" analytics event and publishes the
 * position on the swipe subject. It then marks only the tapped news as selected and writes a new
 * state holding that video and position. Finally it jumps the pager to that page without
 * animation.
 */
package app.video.player

import h.a.a.analytics.EventListAnalyticEvent
import app.model.News
import app.player.ext.nonNullValue

class VideoItemClickHandler(private val fragment: VideoMainFragment) :
    Function2<News, Int, Unit> {

    override fun invoke(news: News, position: Int) {
        fragment.apply {
            feedViewModel.apply {
                trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("video", controlButton = "tap")))

                videoSwipedSubject.subject.onNext(position)

                with(state.nonNullValue) {
                    listVideo?.onEach {
                        it.isSelected = it == news
                    }

                    // isUpdatedAdapter = false lets the fragment's state observer refill the list
                    // but skip building a new pager adapter, so only the current page changes.
                    state.value = this.copy(
                        isUpdatedAdapter = false,
                        video = news,
                        position = position
                    )
                }

                binding.videoRv.setCurrentItem(position, false)
            }
        }
    }
}
