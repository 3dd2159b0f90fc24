/*
 * Builds a toolbar view from TabsToolbarBinding and applies window insets to the inner toolbar. It
 * forwards clicks on the logo, the search button and three tab wrappers to callbacks the host sets
 * after construction. Until a callback is set, its click does nothing. Each tab callback receives
 * the matching container's isChecked value as it stands when the click lambda runs. setSelectedTab
 * sets those checked states from an index that follows the order of Tab.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.TabsToolbarBinding
import extensions.setOnClick
import extensions.setOnTabClick
import insets.TabsToolbarInsetsListener
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.SideApply

class TabsToolbar : FrameLayout {
    private val binding: TabsToolbarBinding
    private var searchClickListener: (() -> Unit)? = null
    private var logoClickListener: (() -> Unit)? = null
    private var mainTabSelectedListener: ((selected: Boolean) -> Unit)? = null
    private var videosTabSelectedListener: ((selected: Boolean) -> Unit)? = null
    private var favoritesTabSelectedListener: ((selected: Boolean) -> Unit)? = null
    private var selectedTab: Tab = Tab.UNKNOWN

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = TabsToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // Inset handling goes to a listener built on this view and is applied only to the inner
        // tabsToolbar.
        Insetter(SideApply(), SideApply(), TabsToolbarInsetsListener(this), 0, 0, ArrayList(), null)
            .applyToView(binding.tabsToolbar)
        binding.logo.setOnClick { logoClickListener?.invoke() }
        binding.search.setOnClick { searchClickListener?.invoke() }
        binding.vTabMainWrapper.setOnTabClick {
            mainTabSelectedListener?.invoke(binding.tabContainerMain.isChecked)
        }
        binding.vTabVideosWrapper.setOnTabClick {
            videosTabSelectedListener?.invoke(binding.tabContainerVideos.isChecked)
        }
        binding.vTabFavoritesWrapper.setOnTabClick {
            favoritesTabSelectedListener?.invoke(binding.tabContainerFavorites.isChecked)
        }
    }

    fun setOnSearchClick(listener: () -> Unit) {
        searchClickListener = listener
    }

    fun setOnLogoClick(listener: () -> Unit) {
        logoClickListener = listener
    }

    fun setOnMainTabSelected(listener: (selected: Boolean) -> Unit) {
        mainTabSelectedListener = listener
    }

    fun setOnVideosTabSelected(listener: (selected: Boolean) -> Unit) {
        videosTabSelectedListener = listener
    }

    fun setOnFavoritesTabSelected(listener: (selected: Boolean) -> Unit) {
        favoritesTabSelectedListener = listener
    }

    fun setSelectedTab(index: Int) {
        // The index is matched against Tab's declaration order: 0 is MAIN, 1 is VIDEOS and 2 is
        // FAVORITES. Index 3 gives UNKNOWN, and out-of-range values such as -1 or 7 fall back to
        // UNKNOWN. In both cases the method returns and the current checks stay as they are.
        val tab = (Tab.values().getOrNull(index) ?: Tab.UNKNOWN)
            .takeIf { it != Tab.UNKNOWN } ?: return
        with(binding) {
            // All three are cleared first, so only the chosen tab stays checked.
            tabContainerMain.isChecked = false
            tabContainerVideos.isChecked = false
            tabContainerFavorites.isChecked = false
            when (tab) {
                Tab.MAIN -> tabContainerMain.isChecked = true
                Tab.VIDEOS -> tabContainerVideos.isChecked = true
                Tab.FAVORITES -> tabContainerFavorites.isChecked = true
                // This branch is never reached because UNKNOWN already returned above. It only
                // makes the when exhaustive.
                Tab.UNKNOWN -> Unit
            }
        }
    }
    companion object{
        /**
         * Passed to setSelectedTab, this index selects MAIN.
         */
        const val DEFAULT_INDEX = 0
    }
    /**
     * The declaration order matters, because setSelectedTab looks tabs up by their position in
     * values().
     */
    enum class Tab {
        MAIN, VIDEOS, FAVORITES, UNKNOWN;

        val isMain: Boolean get() = this == MAIN
        val isVideos: Boolean get() = this == VIDEOS
        val isFavorites: Boolean get() = this == FAVORITES

        companion object
    }
}
