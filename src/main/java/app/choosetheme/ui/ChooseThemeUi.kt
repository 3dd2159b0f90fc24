/*
 * Holds one theme option's display data; isSelected is a var, so selection can change after
 * construction.
 */
package app.choosetheme.ui

import androidx.annotation.DrawableRes
import app.presentation.provider.misc.Theme

data class ChooseThemeUi(
    val theme: Theme,
    val title: String,
    @DrawableRes
    val background: Int,
    val description: String? = null,
    var isSelected: Boolean = false
)
