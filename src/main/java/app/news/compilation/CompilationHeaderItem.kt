/*
 * Renders the header row of a compilation screen. The news item's original title goes into the
 * subtitle, and the title shows a fixed string chosen by the paper's display type.
 */
package app.news.compilation

import android.view.View
import app.model.News
import app.model.PaperKind
import app.ui.binding.SimpleTextBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class CompilationHeaderItem(
    private val news: News
) : BindableItem<SimpleTextBinding>() {

    override fun bind(viewBinding: SimpleTextBinding, position: Int) {
        viewBinding.subtitleText.text = news.originalTitle

        // Only STORY and COMPILATION set the title. For any other kind, the title view keeps
        // whatever text it already held.
        when (news.type.displayType) {
            PaperKind.STORY -> {
                viewBinding.titleText.text = viewBinding.root.context.getString(R.string.story_msg)
            }
            PaperKind.COMPILATION -> {
                viewBinding.titleText.text =
                    viewBinding.root.context.getString(R.string.compilation_msg)
            }
            else ->  {}
        }
    }

    override fun getLayout(): Int = R.layout.item_compilation_header

    override fun initializeViewBinding(view: View) = SimpleTextBinding.bind(view)
}
