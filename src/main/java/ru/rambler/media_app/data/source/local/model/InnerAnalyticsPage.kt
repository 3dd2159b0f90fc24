/*
 * String page names used to label analytics events by screen.
 */
package ru.rambler.media_app.data.source.local.model

object InnerAnalyticsPage {

    const val MAIN          = "main"
    const val VIDEO         = "video"
    const val FAVORITES     = "favorites"
    const val SETTINGS      = "settings"
    const val SEARCH        = "search"
}
