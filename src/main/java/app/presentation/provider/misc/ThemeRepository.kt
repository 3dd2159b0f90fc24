package app.presentation.provider.misc

/**
 * The theme store under the names the core graph uses (ThemeRepository in Java, IThemeStore in
 * Kotlin); current() is the stored theme.
 */
interface ThemeRepository : ThemeStore {
    fun current(): Theme = getTheme()
}

typealias IThemeStore = ThemeRepository
