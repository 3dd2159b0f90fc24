/*
 * Renders one theme option as a Groupie list row. bind copies the title and optional description
 * from a ChooseThemeUi and picks the row background from the selection flag and the theme. It also
 * forwards taps, with that same ChooseThemeUi, to the click callback. initializeViewBinding builds
 * the row binding by hand and throws as soon as a required view is absent.
 */
package app.choosetheme.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.player.ext.setOnClick
import app.presentation.provider.misc.Theme
import app.rx.bind.setTextOrHide
import app.ui.binding.LinearTextBinding
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class ChooseThemeItem(
	private val chooseThemeUi: ChooseThemeUi,
	private val clickListener: (ChooseThemeUi) -> Unit,
) : BindableItem<LinearTextBinding>() {

	override fun bind(
		viewBinding: LinearTextBinding,
		position: Int,
	) {
		viewBinding.root.setOnClick {
			clickListener(chooseThemeUi)
		}
		viewBinding.titleTheme.text = chooseThemeUi.title
		// A selected row gets a selected drawable chosen by its theme. An unselected row falls
		// back to the drawable carried in its ChooseThemeUi.
		if (chooseThemeUi.isSelected) {
			viewBinding.titleTheme.setBackgroundResource(
				when (chooseThemeUi.theme) {
					
					Theme.SYSTEM -> R.drawable.bg_rounded_selected_profile_last_tab
					
					Theme.LIGHT -> R.drawable.bg_rounded_selected_profile_middle_tab
					
					Theme.DARK -> R.drawable.bg_rounded_selected_profile_first_tab
				}
			)
		} else {
			viewBinding.titleTheme.setBackgroundResource(chooseThemeUi.background)
		}
		viewBinding.descriptionTv.setTextOrHide(chooseThemeUi.description)
	}

	override fun getLayout(): Int = R.layout.item_choose_theme

	override fun initializeViewBinding(view: View): LinearTextBinding {
		// Id of the view looked up last, reported when it is missing
		var missingId = R.id.descriptionTv
		// Lookups run in a fixed order, and missingId is updated before each one. A failed lookup
		// therefore throws naming the absent view: with descriptionTv present and titleTheme
		// missing, the message names titleTheme.
		view.findViewById<TextView>(R.id.descriptionTv)?.also { descriptionTv ->
			missingId = R.id.titleTheme
			view.findViewById<TextView>(R.id.titleTheme)?.also { titleTheme ->
				return LinearTextBinding(
					view as LinearLayout,
					descriptionTv,
					titleTheme
				)
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
