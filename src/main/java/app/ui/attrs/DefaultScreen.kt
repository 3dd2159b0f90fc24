/*
 * Navigation helpers: one opens the paper screen with both arguments null, the other reads the
 * ScreensNavigator held by a NavigationController.
 */
package app.ui.attrs

import app.di.NavigationController
import ru.rambler.featuring.navigation.ScreensNavigator

/**
 * Opens the root screen with no paper preset.
 */
fun openDefaultScreen(screensNavigator: ScreensNavigator) {
    screensNavigator.openPaper(null, null)
}

/**
 * The screens navigator the featuring graph was built with (its featuringModule).
 */
fun provideDependency(featuringModule: NavigationController): ScreensNavigator =
    featuringModule.screenNavigator
