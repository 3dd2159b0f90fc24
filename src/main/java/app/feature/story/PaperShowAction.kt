/*
 * Loads the paper with the given id as not recommended, then records a paper-show analytics event.
 */
package app.feature.story

import h.a.a.analytics.EventListAnalyticEvent

class PaperShowAction(private val fragment: StoriesFragment) : (Int, Int) -> Unit {
    /**
     * The parameter order is id then position, the reverse of NewsOpenAction, and position is
     * unused here.
     */
    override fun invoke(id: Int, position: Int) {
        fragment.run {
            requireViewModel().loadNewsPaper(id, false)
            requireViewModel().run {
                trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("story_paper_show")))
            }
        }
    }
}
