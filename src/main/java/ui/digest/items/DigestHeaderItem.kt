/*
 * Shows a digest section header whose title and click action are fixed when the item is built.
 * Groupie inflates the layout, wraps it in a binding, then calls bind with that binding.
 */
package ui.digest.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.ext.setOnClick
import app.ui.binding.HeaderTextBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class DigestHeaderItem(
    private val title: String,
    private val clickListener: () -> Unit
) : BindableItem<HeaderTextBinding>() {

    override fun getLayout(): Int = R.layout.item_digest_header

    override fun initializeViewBinding(view: View): HeaderTextBinding {
        val titleText = view.findViewById<TextView>(R.id.titleTv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTv))
        // The cast needs the layout root to be a ConstraintLayout, otherwise a ClassCastException
        // is thrown.
        return HeaderTextBinding(view as ConstraintLayout, titleText)
    }

    override fun bind(viewBinding: HeaderTextBinding, position: Int) {
        viewBinding.titleText.text = title
        viewBinding.root.setOnClick { clickListener() }
    }
}
