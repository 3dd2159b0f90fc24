/*
 * Handles a theme pick from the profile screen by flagging only the matching entry, saving the
 * theme, emitting it on themeSelectionSubject, and then republishing state. The new State reuses
 * the old list, so the flags change in place.
 */
package app.choosetheme.ui

import app.player.ext.nonNullValue

class ThemeSelectAction(val fragment: ProfileFragment) : (ChooseThemeUi) -> Unit {
    override fun invoke(chooseThemeUi: ChooseThemeUi) {
        val viewModel = fragment.viewModel
        val oldState = viewModel.state.nonNullValue

        val newState = ChooseThemeViewModel.State(chooseThemeUi = oldState.chooseThemeUi)
        newState.chooseThemeUi.forEach { it.isSelected = false }
        val selectedItem = newState.chooseThemeUi.firstOrNull { it.theme == chooseThemeUi.theme }
        selectedItem!!.isSelected = true
        viewModel.themeRepository.setTheme(chooseThemeUi.theme)
        viewModel.themeSelectionSubject.setValue(chooseThemeUi.theme)
        viewModel.state.setValue(newState)
    }
}
