/*
 * Keeps the App instance as a plain public field for Java callers.
 */
package app.di3

import ru.rambler.media_app.presentation.App

class RouterModule(@JvmField val navigationHolder: App)
