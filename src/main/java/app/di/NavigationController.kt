/*
 * Wraps a ScreensNavigator in a holder class with one read-only property.
 */
package app.di

import ru.rambler.featuring.navigation.ScreensNavigator

class NavigationController(
        val screenNavigator: ScreensNavigator
)
