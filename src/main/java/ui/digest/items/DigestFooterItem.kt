/*
 * Builds the clickable footer row of a digest list as a Groupie item. Groupie inflates the layout
 * named by getLayout, wraps the view through initializeViewBinding, and then calls bind each time
 * the row is shown.
 */
package ui.digest.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.ext.setOnClick
import app.ui.binding.ConstraintTextBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class DigestFooterItem(
    private val clickListener: () -> Unit
) : BindableItem<ConstraintTextBinding>() {

    override fun getLayout(): Int = R.layout.item_digest_footer

    override fun initializeViewBinding(view: View): ConstraintTextBinding {
        // A layout without this TextView fails here, with the view's resource name in the message,
        // rather than with a later null dereference.
        val titleText = view.findViewById<TextView>(R.id.textView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        return ConstraintTextBinding(view as ConstraintLayout, titleText)
    }

    override fun bind(viewBinding: ConstraintTextBinding, position: Int) {
        viewBinding.titleText.text = viewBinding.titleText.context.getString(R.string.digest_btn)
        viewBinding.root.setOnClick { clickListener() }
    }
}
