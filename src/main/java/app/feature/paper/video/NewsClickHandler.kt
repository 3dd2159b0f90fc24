/*
 * Click callback, usable wherever a (View) -> Unit is expected: hands both News values to the
 * fragment's listener, then logs a click if tracking is on.
 */
package app.feature.paper.video

import android.view.View
import app.model.News

internal class NewsClickHandler(
    private val fragment: VideoDetailsFragment,
    private val item: News,
    private val news: News
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.listener.replaceMedia(item, news, false)
        val viewModel = fragment.viewModel
        val newsId = news.id
        if (viewModel.trackingEnabled) {
            viewModel.logEvent("Click", newsId)
        }
    }
}
