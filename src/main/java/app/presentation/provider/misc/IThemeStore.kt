/*
 * Contract for a Theme store: setTheme writes the theme, getTheme reads it, and current only
 * forwards to getTheme.
 */
package app.presentation.provider.misc

/**
 * Implementations decide what getTheme returns before setTheme is ever called.
 */
interface IThemeStore {

  fun getTheme(): Theme

  fun setTheme(theme: Theme)

  /** The stored theme (App.kt's name for getTheme). */
  fun current(): Theme = getTheme()

}
