/*
 * When invoked, it replaces the current news with the given one through the fragment's router,
 * then sends details_next_gallery and, when tracking is enabled, a Click event.
 */
package app.details.gallery

import app.media.featuring.analytics.AnalyticsEvent
import app.model.News

class NextGalleryAction(
    private val fragment: GalleryFragment,
    private val state: GalleryViewModel.State,
    private val news: News
) : () -> Unit {

    override fun invoke() {
        fragment.router.replaceMedia(state.news, news, false)
        fragment.viewModel.apply {
            sendAnalytics(eventMapper.map(AnalyticsEvent("details_next_gallery")))
            if (isTrackingEnabled) {
                sendItemEvent("Click", news.id)
            }
        }
    }
}
