package app.ui.attrs

import ru.rambler.featuring.navigation.ScreensNavigator

/**
 * Opens the root screen with no paper preset.
 */
fun openDefaultScreen(screensNavigator: ScreensNavigator) {
    screensNavigator.openPaper(null, null)
}
