package app.presentation.provider.misc

/**
 * Implementations decide what getTheme returns before setTheme is ever called.
 */
interface ThemeStore {

  fun getTheme(): Theme

  fun setTheme(theme: Theme)

}
