/*
 * A singleton that forwards the launch activity's start, new intents and activity results to the
 * sign-in SDK. init configures the SDK at most once, reading three string resources, and binds it
 * to the activity on every call. handleIntent and onActivityResult pass their arguments through
 * unchanged.
 */
package zg

import android.app.Activity
import android.content.Intent
import authmodel.MainConfig
import authsdk.AuthSdk
import ru.rambler.media_app.R

/**
 * The app's side of the sign-in SDK, called by LaunchActivity: on start, with the sign-in callback
 * intent and with activity results.
 */
object AuthManager {

    /**
     * Gives the SDK its login page config once, and binds the SDK to the current activity.
     */
    fun init(activity: Activity) {
        // Checking sdkConfig means later calls, such as one on every activity start, skip
        // configuration and only rebind the activity.
        if (AuthSdk.sdkConfig == null) {
            AuthSdk.init(
                MainConfig(
                    theme = activity.getString(R.string.rambler_auth_theme),
                    rname = activity.getString(R.string.rambler_auth_rname),
                    returnToScheme = activity.getString(R.string.sber_auth_scheme)
                )
            )
        }
        AuthSdk.bindActivity(activity)
    }

    fun handleIntent(intent: Intent) {
        AuthSdk.handleNewIntent(intent)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AuthSdk.onActivityResult(requestCode, resultCode, data)
    }
}
