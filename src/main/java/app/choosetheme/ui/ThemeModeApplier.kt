/*
 * Maps each Theme value to the matching AppCompatDelegate night mode and sets it as the app-wide
 * default. SYSTEM follows the device setting, LIGHT forces day mode and DARK forces night mode.
 */
package app.choosetheme.ui

import androidx.appcompat.app.AppCompatDelegate
import app.presentation.provider.misc.Theme

object ThemeModeApplier : (@JvmSuppressWildcards Theme) -> Unit {
	override fun invoke(theme: Theme) {
		when(theme) {
			
			Theme.SYSTEM -> AppCompatDelegate.setDefaultNightMode(
				AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
			)
			
			Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(
				AppCompatDelegate.MODE_NIGHT_NO
			)
			
			Theme.DARK -> AppCompatDelegate.setDefaultNightMode(
				AppCompatDelegate.MODE_NIGHT_YES
			)
		}
	}
}
