/*
 * Sets one locale both as the JVM default and in the given context's resources.
 */
package dj

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes locale the default and the locale of the context's resources.
 */
fun applyLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    val resources = context.resources
    // Works on a copy of the current configuration, which updateConfiguration then applies with
    // the current display metrics.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
