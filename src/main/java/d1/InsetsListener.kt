/*
 * Applies window insets to a view through Insetter by adding the navigation bar's bottom inset to
 * the view's bottom padding.
 */
package d1

import android.app.Activity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

/**
 * Keeps the activity's root content above the navigation bar while it draws edge to edge; the
 * screens' toolbars take the status bar inset themselves.
 */
class InsetsListener(activity: Activity) : OnApplyInsetsListener {
    /**
     * Starts from the padding captured in initialState, not the current padding, so repeated inset
     * passes don't stack. For example, a 16 px initial bottom with a 48 px bar gives 64 px every
     * time.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState) {
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.setPadding(
            initialState.paddings.left,
            initialState.paddings.top,
            initialState.paddings.right,
            initialState.paddings.bottom + navigationBars.bottom
        )
    }
}
