/*
 * Holds the theme choices for a settings screen and which one is selected. At construction it
 * builds one ChooseThemeUi per Theme value, with a localized title, a background drawable and, for
 * the system option only, an extra description. It then marks the entry matching the stored theme
 * and publishes the list as state. Later picks arrive from outside, through ThemeSelectAction
 * writing to state and themeSelectionSubject.
 */
package app.choosetheme.ui

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsListener
import app.analytics.EventSender
import app.di.factory.NetworkMonitor
import app.di.factory.NetworkStateHolder
import app.presentation.flow.BaseViewModel
import app.presentation.gate.SingleEventLiveData
import app.presentation.provider.misc.Theme
import app.presentation.provider.misc.IThemeStore
import ru.rambler.featuring.navigation.ScreensNavigator
import ru.rambler.media_app.R

class ChooseThemeViewModel(
    val themeRepository: IThemeStore,
    private val contextHolder: AppContextHolder,
    screensNavigator: ScreensNavigator,
    sendEventUseCase: EventSender,
    networkStateSubject: NetworkStateHolder,
    connectivityMonitor: NetworkMonitor,
    analyticsEventListener: AnalyticsListener,
) : BaseViewModel(
    screensNavigator = screensNavigator,
    analyticsEventListener = analyticsEventListener,
    sendEventUseCase = sendEventUseCase,
    networkStateSubject = networkStateSubject,
    connectivityMonitor = connectivityMonitor,
) {

    data class State(val chooseThemeUi: List<ChooseThemeUi>)

    /**
     * Current list of choices; it is set once in init and replaced by ThemeSelectAction on each
     * pick.
     */
    val state = MutableLiveData<State>()
    /**
     * Receives the theme picked in ThemeSelectAction so the screen can react to the change.
     */
    val themeSelectionSubject = SingleEventLiveData<Theme>()

    init {
        val items = Theme.values().mapIndexed { _, theme ->
            ChooseThemeUi(
                theme = theme,
                title = when (theme) {
                    Theme.DARK -> contextHolder.context.getString(R.string.theme_dark)
                    Theme.LIGHT -> contextHolder.context.getString(R.string.theme_light)
                    Theme.SYSTEM -> contextHolder.context.getString(R.string.theme_system)
                },
                background = when (theme) {
                    Theme.DARK -> R.drawable.bg_rounded_profile_first_tab
                    Theme.LIGHT -> R.drawable.bg_rounded_profile_middle_tab
                    Theme.SYSTEM -> R.drawable.bg_rounded_profile_last_tab
                },
                description = when (theme) {
                    Theme.DARK -> null
                    Theme.LIGHT -> null
                    Theme.SYSTEM -> contextHolder.context.getString(R.string.info_msg)
                }
            )
        }
        /**
         * The stored theme must be one of Theme.values(); if no entry matches, selectedItem is
         * null and the !! throws before state is ever set.
         */
        val selectedItem = items.firstOrNull { it.theme == themeRepository.getTheme() }
        selectedItem!!.isSelected = true
        state.value = State(items)
    }
}
