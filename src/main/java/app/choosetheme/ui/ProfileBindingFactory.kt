/*
 * Builds the profile screen binding by looking up each required child view by id, in a fixed
 * order, from the inflated root. As a function object, it is passed directly as the factory to the
 * fragment's viewBinding delegate. The first missing view ends the lookups and raises
 * NullPointerException naming that id.
 */
package app.choosetheme.ui

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentProfileBinding
import com.google.android.material.appbar.AppBarLayout
import ru.rambler.core.presentation.view.ToolbarView
import ru.rambler.media_app.R

object ProfileBindingFactory : (@JvmSuppressWildcards View) -> FragmentProfileBinding {
	override fun invoke(view: View): FragmentProfileBinding {
		// Id of the view looked up last, reported when it is missing
		var missingId = R.id.appBar
		view.findViewById<AppBarLayout>(R.id.appBar)?.also { appBar ->
			missingId = R.id.phone
			view.findViewById<TextView>(R.id.phone)?.also { phone ->
				val profileRoot = view as CoordinatorLayout
				missingId = R.id.profileSendMail
				view.findViewById<TextView>(R.id.profileSendMail)?.also { profileSendMail ->
					missingId = R.id.review
					view.findViewById<TextView>(R.id.review)?.also { review ->
						missingId = R.id.scroll_content
						view.findViewById<NestedScrollView>(R.id.scroll_content)?.also { scrollContent ->
							missingId = R.id.share
							view.findViewById<TextView>(R.id.share)?.also { share ->
								missingId = R.id.themeRv
								view.findViewById<RecyclerView>(R.id.themeRv)?.also { themeRv ->
									missingId = R.id.toolbar
									view.findViewById<ToolbarView>(R.id.toolbar)?.also { toolbar ->
										missingId = R.id.url_view
										view.findViewById<TextView>(R.id.url_view)?.also { urlView ->
											return FragmentProfileBinding(
												profileRoot,
												appBar,
												phone,
												profileRoot,
												profileSendMail,
												review,
												scrollContent,
												share,
												themeRv,
												toolbar,
												urlView
											)
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. getResourceName turns missingId into a
		// readable name for the message, such as the name of url_view when only that view is
		// absent.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
