package app.theme.prefs

import android.content.SharedPreferences
import app.presentation.provider.misc.IThemeStore
import app.presentation.provider.misc.Theme

/**
 * Persists the theme choice as the enum ordinal, so reordering Theme's constants silently changes
 * what saved values mean.
 */
class ThemeStore(private val prefs: SharedPreferences) : IThemeStore {

    /**
     * A missing key or an ordinal with no matching constant falls back to Theme.SYSTEM.
     */
    override fun getTheme(): Theme =
        Theme.values().firstOrNull { it.ordinal == prefs.getInt(THEME_KEY, Theme.SYSTEM.ordinal) }
            ?: Theme.SYSTEM

    override fun setTheme(themeState: Theme) {
        prefs.edit().putInt(THEME_KEY, themeState.ordinal).apply()
    }

    private companion object {
        private const val THEME_KEY = "current_theme"
    }
}
