package app.presentation.view

import com.google.android.material.tabs.TabLayout
import ru.rambler.core.presentation.view.ToolbarView

class TabSelectionListener(val toolbar: ToolbarView) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.also {
            toolbar.tabReselectListener?.invoke(it.position)
        }
    }
    /**
     * Only a reselect goes to the toolbar; selection changes do nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
