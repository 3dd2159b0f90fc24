/*
 * Builds the detail screen for a news item by its content type: video and gallery get their own
 * fragments, mixed content goes through CompilationFragment.create, and every other type falls
 * back to the text details screen. Each branch receives the same params and isRecommended flag.
 */
package app.choosetheme.nav

import app.news.compilation.CompilationFragment
import app.details.gallery.GalleryFragment
import app.details.text.TextDetailsFragment
import app.feature.paper.video.VideoDetailsFragment
import app.model.ContentType
import app.model.NewsItem
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel

object MediaFragmentFactory {

    fun create(type: ContentType?, params: NewsItem, isRecommended: Boolean): BaseFragment<out BaseViewModel> {
        val fragment: BaseFragment<out BaseViewModel> = when (type) {
            ContentType.VIDEO -> {
                VideoDetailsFragment().apply {
                    this.params = params
                    this.isRecommended = isRecommended
                }
            }
            ContentType.GALLERY -> {
                GalleryFragment().apply {
                    this.params = params
                    this.isRecommended = isRecommended
                }
            }
            ContentType.MIXED -> {
                CompilationFragment.create(params,isRecommended)
            }
            else -> {
                TextDetailsFragment().apply {
                    this.params = params
                    this.isRecommended = isRecommended
                }
            }
        }
        return fragment
    }

}
