/*
 * Shows the web login page in an AuthWebView, styled by an optional InnerAuthUiConfig. onCreate
 * reads both configs from intent extras, colours the web view, system bars and optional toolbar,
 * attaches the auth receiver and page listener, then loads a login URL built from the MainConfig.
 * That MainConfig comes from the intent and falls back to AuthSdk.sdkConfig; the back button walks
 * the web view's history before closing the screen.
 */
package ru.rambler.auth.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

import authmodel.InnerAuthUiConfig
import authmodel.MainConfig

import authsdk.AuthSdk

import authui.InnerAuthReceiver
import authui.InnerAuthWebViewListener

import com.google.android.material.appbar.MaterialToolbar

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import ru.rambler.auth.ui.custom.AuthWebView
import ru.rambler.auth.ui.custom.CustomLoader
import ru.rambler.media_app.R

internal class InnerRamblerAuthActivity : AppCompatActivity() {
    private var webView: AuthWebView? = null
    private var toolbar: MaterialToolbar? = null
    /**
     * Both are set in onCreate from intent extras; as? leaves them null if an extra is missing or
     * of another type.
     */
    private var mainConfig: MainConfig? = null
    private var uiConfig: InnerAuthUiConfig? = null

    /**
     * Back walks the web view's page history first and closes the screen only when no earlier page
     * is left.
     */
    public override fun onBackPressed() {
        if (webView != null && webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar's up arrow closes the screen at once, skipping the web view history that the
     * back button walks.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rambler_auth_sdk_activity_inner_rambler_auth)
        mainConfig = intent.getSerializableExtra("extra_main_config") as? MainConfig
        uiConfig =
            intent.getSerializableExtra("extra_inner_auth_ui_config") as? InnerAuthUiConfig

        webView = findViewById(R.id.rambler_auth_sdk_web_view)
        val loader = findViewById<CustomLoader>(R.id.rambler_auth_sdk_loader)
        toolbar = findViewById(R.id.rambler_auth_sdk_toolbar)

        // Without a UI config, the web view, system bars and toolbar keep their layout and theme
        // defaults.
        uiConfig?.let { config ->
            webView?.setBackgroundColor(config.webViewBackgroundColor)

            window.navigationBarColor = config.navigationBarColor
            window.statusBarColor = config.statusBarColor

            if (config.isLightStatusBar) {
                when {
                    // On R and later the insets controller sets the flag under its mask, M to Q
                    // set the systemUiVisibility bit, and older versions change nothing.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                        window.insetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                // Passing 0 with the mask clears the light flag on R and later; the M path clears
                // the same bit with and-inv.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                        window.insetsController?.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }

            if (config.isLightNavigationBar) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> window.insetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                    // Light navigation bar icons need O, so unlike the status bar, M and N leave
                    // the navigation bar unchanged.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            } else {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> window.insetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }

            // The toolbar is made visible and installed as the action bar only when a toolbar
            // config is given.
            config.toolbarConfig?.let { toolbarUi ->
                toolbar?.let { tb ->
                    tb.visibility = View.VISIBLE
                    tb.setBackgroundColor(toolbarUi.backgroundColor)
                    tb.setNavigationIconTint(toolbarUi.navigationIconTint)
                    tb.setTitleTextColor(toolbarUi.titleColor)
                    tb.title = toolbarUi.title

                    toolbarUi.navigationIcon?.let { tb.setNavigationIcon(it) }

                    setSupportActionBar(tb)

                    // The up arrow shows when asked for or when a custom navigation icon is given,
                    // and a tap on it goes to onSupportNavigateUp.
                    val needHomeButton = toolbarUi.showHomeButton || toolbarUi.navigationIcon != null
                    supportActionBar?.setDisplayHomeAsUpEnabled(needHomeButton)
                    supportActionBar?.setDisplayShowHomeEnabled(needHomeButton)
                }
            }
        }

        webView?.setRamblerIdReceiver(InnerAuthReceiver(this))
        webView?.setWebViewClientListener(InnerAuthWebViewListener(this))

        // Without a MainConfig extra, AuthSdk.sdkConfig must be set, else requireNotNull throws
        // IllegalArgumentException with the init hint. theme, rname and returnToScheme go in as
        // they are, and only providers is URL-encoded. For providers a and b, map quotes each
        // name, listOf wraps that list so joinToString yields its toString ["a", "b"], spaces are
        // stripped, and encoding gives %5B%22a%22%2C%22b%22%5D. A null list drops the parameter,
        // while an empty one sends %5B%5D.
        webView?.loadUrl(
            (mainConfig ?: requireNotNull(AuthSdk.sdkConfig) {
                "Config should be not null. Call RamblerAuthSdk.init(MainConfig){}"
            }.mainConfig).let { config ->
                "https://id.auth.example/login-20/login?theme=${config.theme}&" +
                        "rname=${config.rname}&" +
                        "type=mobile-sdk&" +
                        "return_to_scheme=${config.returnToScheme}" +
                        // providers are passed as a JSON array without spaces: ["a","b"]
                        (config.providers?.map { "\"${it.provider}\"" }
                            ?.let { listOf(it).joinToString().replace(" ", "") }
                            ?.encodeProviders())
                            ?.let { "&providers=$it" }.orEmpty()
            }
        )
    }

    /**
     * Encodes as UTF-8 form data, where a space would become +, though spaces are already stripped
     * before this.
     */
    private fun String.encodeProviders(): String {
        return URLEncoder.encode(this, StandardCharsets.UTF_8.name())
    }
}

/**
 * MaterialToolbar.setNavigationIconTint came with Material 1.3; the build has 1.2.1. This tints
 * the navigation icon the toolbar has at the time of the call.
 */
private fun MaterialToolbar.setNavigationIconTint(@ColorInt tint: Int) {
    // mutate gives the drawable its own state, so the tint does not spread to other users of the
    // same drawable resource.
    navigationIcon?.mutate()?.setTint(tint)
}
