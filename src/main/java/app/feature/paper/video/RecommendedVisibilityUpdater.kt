/*
 * Shows the next-video label and card when the news has a next item and hides them otherwise; the
 * details fragment runs it once the article page has finished loading.
 */
package app.feature.paper.video

import android.view.View
import ru.rambler.featuring.databinding.FragmentDetailsVideoBinding
import app.model.News

internal class RecommendedVisibilityUpdater(
  private val binding: FragmentDetailsVideoBinding,
  private val news: News) : () -> Unit {

  override fun invoke() {
    binding.nextVideoTv?.visibility = if (news.nextNews != null) View.VISIBLE else View.GONE
    binding.nextVideo?.root?.visibility = if (news.nextNews != null) View.VISIBLE else View.GONE
  }
}
