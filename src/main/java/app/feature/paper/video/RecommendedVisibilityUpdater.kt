package app.feature.paper.video

import android.view.View
import ru.rambler.featuring.databinding.FragmentDetailsVideoBinding
import app.model.News

/**
 * Runs after the page finishes. It shows the next-video label and card together when nextNews
 * exists, and hides both otherwise.
 */
internal class RecommendedVisibilityUpdater(
  private val view: FragmentDetailsVideoBinding,
  private val recommend: News) : () -> Unit {

  override fun invoke() {
    view.nextVideoTv?.visibility = if (recommend.nextNews != null) View.VISIBLE else View.GONE
    view.nextVideo?.root?.visibility = if (recommend.nextNews != null) View.VISIBLE else View.GONE
  }
}
