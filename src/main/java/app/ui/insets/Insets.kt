/*
 * Pads a view by system bar insets through Insetter's applyInsetter, choosing the bar and the side
 * from insetType.
 */
package app.ui.insets

import InsetType
import android.view.View
import dev.chrisbanes.insetter.applyInsetter

/**
 * Pads the view by the status bar at its top or by the navigation bar at its bottom.
 */
fun View.applyInsets(insetType: InsetType) = applyInsetter {
    when (insetType) {
        InsetType.STATUS_BAR -> type(statusBars = true) { padding(top = true) }
        InsetType.NAVIGATION_BAR -> type(navigationBars = true) { padding(bottom = true) }
    }
}
