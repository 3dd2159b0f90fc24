// Stand-in for the sign-in service's SDK (not served here): the styling of the login page screen.
package authmodel

import java.io.Serializable

class InnerAuthUiConfig(
    val webViewBackgroundColor: Int,
    val navigationBarColor: Int,
    val statusBarColor: Int,
    val isLightStatusBar: Boolean,
    val isLightNavigationBar: Boolean,
    val toolbarConfig: InnerAuthToolbarConfig? = null
) : Serializable

class InnerAuthToolbarConfig(
    val backgroundColor: Int,
    val navigationIconTint: Int,
    val titleColor: Int,
    val title: String?,
    /** A drawable resource id. */
    val navigationIcon: Int? = null,
    val showHomeButton: Boolean = false
) : Serializable
