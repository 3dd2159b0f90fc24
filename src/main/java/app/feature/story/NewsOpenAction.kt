/*
 * Opens a story's compilation when a news item is clicked, ignoring position and id and always
 * passing isRecommended as false.
 */
package app.feature.story

import app.model.News

class NewsOpenAction(private val fragment: StoriesFragment, private val news: News) : (Int, Int) -> Unit {

    override fun invoke(position: Int, id: Int) {
        fragment.requireViewModel().openStoryDetail(news, false)
    }
}
