package app.presentation.view

import com.google.android.material.tabs.TabLayout
import ru.rambler.core.presentation.view.ToolbarView

class TabSelectionListener(val toolbar: ToolbarView) : TabLayout.d {

    override fun a(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.also {
            toolbar.tabReselectListener?.invoke(it.d)
        }
    }
    /**
     * Only a forwards to the toolbar. b and c do nothing.
     */
    override fun b(tab: TabLayout.Tab?) {}
    override fun c(tab: TabLayout.Tab?) {}
}
