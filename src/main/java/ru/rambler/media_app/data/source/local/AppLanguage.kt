/*
 * Pairs each supported language with its Locale, and only Russian exists.
 */
package ru.rambler.media_app.data.source.local

import java.util.Locale

/**
 * The languages the app's texts come in, each with its locale.
 */
enum class AppLanguage(val locale: Locale) {
    RUSSIAN(Locale("ru"))
}
