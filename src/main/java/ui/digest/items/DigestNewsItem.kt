/*
 * Shows one digest compilation as a clickable row with its title. A click hands that same
 * Compilation back to the caller's listener, so the screen can act on the entry that was chosen.
 */
package ui.digest.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.ext.setOnClick
import app.ui.binding.FooterTextBinding
import app.model.Compilation
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class DigestNewsItem(
    private val digestNews: Compilation,
    private val clickListener: (Compilation) -> Unit
) : BindableItem<FooterTextBinding>() {

    override fun getLayout(): Int = R.layout.item_digest_news

    override fun initializeViewBinding(view: View): FooterTextBinding {
        val titleText = view.findViewById<TextView>(R.id.textView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        // Only the title TextView is looked up, and the root must be a ConstraintLayout or the
        // cast throws.
        return FooterTextBinding(view as ConstraintLayout, titleText)
    }

    override fun bind(viewBinding: FooterTextBinding, position: Int) {
        viewBinding.titleText.text = digestNews.title
        viewBinding.root.setOnClick { clickListener(digestNews) }
    }
}
