/*
 * Reacts to a pager page change by recording the index, updating teaser playback and sending
 * analytics, and adds a scroll log event only when the user caused the change.
 */
package app.feature.story

import app.analytics.events.Tier
import h.a.a.analytics.EventListAnalyticEvent

class PageChangeHandler(private val fragment: StoriesFragment) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isUserAction: Boolean) {
        // store selected pager page index
        fragment.selectedIndex = position

        // The index is stored before this call so that ReloadAction can later replay playback for
        // the same page.
        fragment.updateTeaserPlayback(position)

        // Analytics count pages from one, so position 0 is sent as item 1.
        val itemPosition = position + 1
        fragment.run {
            requireViewModel().run {
                trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("story", null, itemPosition)))
            }

            if (isUserAction)
                requireViewModel().logEvent("scroll", "stories", itemPosition.toString(), tier = Tier.SECONDARY)
        }
    }
}
