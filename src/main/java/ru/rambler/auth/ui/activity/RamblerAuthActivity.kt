/*
 * Shows the provider sign-in buttons and hands each tap to AuthSdk.signIn with the matching
 * AuthType. onCreate binds this activity to AuthSdk and registers a receiver that closes the
 * screen on success or error, and onDestroy removes it. Activity results and new intents are
 * forwarded to AuthSdk so it can carry on flows that return to this screen.
 */
package ru.rambler.auth.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import authmodel.AuthType

import authsdk.AuthReceiver
import authsdk.AuthSdk

import ru.rambler.auth.exceptions.RamblerIdException
import ru.rambler.media_app.R

import sberid.sdk.auth.view.SberIDButton

internal class RamblerAuthActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Closes the screen on success or error; the start of an auth does nothing here.
     */
    private val ramblerIdReceiver = object : AuthReceiver {
        override fun onSuccess(ramblerSessionId: String, authType: AuthType, isNewUser: Boolean) {
            finish()
        }

        override fun onAuthStarted(authType: AuthType?, isNewUser: Boolean) {
        }

        override fun onError(exception: RamblerIdException?, isNewUser: Boolean) {
            finish()
        }

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result goes to AuthSdk, whatever its request code.
        AuthSdk.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rambler_auth_sdk_activity_rambler_auth)

        // Binding and registering happen before any button is wired, so a tap always reaches a
        // bound SDK with this receiver attached.
        AuthSdk.apply {
            bindActivity(this@RamblerAuthActivity)
            addReceiver(ramblerIdReceiver)
        }

        val signInWithGoogleButton: View =
            findViewById(R.id.rambler_auth_sdk_sign_in_with_google)!!
        val signInByVkButton: Button =
            findViewById(R.id.rambler_auth_sdk_sign_in_by_vk)!!
        val signInByFbButton: Button =
            findViewById(R.id.rambler_auth_sdk_sign_in_by_fb)!!
        val signInByEmailButton: Button =
            findViewById(R.id.rambler_auth_sdk_sign_in_by_email)!!
        val signInByOkButton: Button =
            findViewById(R.id.rambler_auth_sdk_sign_in_by_ok)!!
        val signInWithSberidButton: SberIDButton =
            findViewById(R.id.rambler_auth_sdk_sign_in_by_sber)!!

        signInWithGoogleButton.setOnClickListener {
            AuthSdk.signIn(AuthType.Google)
        }

        signInByVkButton.setOnClickListener {
            AuthSdk.signIn(AuthType.Vk)
        }

        signInByFbButton.setOnClickListener {
            AuthSdk.signIn(AuthType.Facebook)
        }

        signInByOkButton.setOnClickListener {
            AuthSdk.signIn(AuthType.Ok)
        }

        signInWithSberidButton.setOnClickListener {
            AuthSdk.signIn(AuthType.SberId)
        }

        signInByEmailButton.setOnClickListener {
            AuthSdk.signIn(AuthType.Email)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws IllegalArgumentException if the SDK was never initialized; otherwise it removes
        // this screen's receiver so it is not called after destroy.
        val receiverStore = requireNotNull(AuthSdk.receiverStore) {
            "Receivers should be not null. Call RamblerAuthSdk.init(MainConfig){}"
        }
        receiverStore.receivers.remove(ramblerIdReceiver)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Null intents are dropped, and the others go to AuthSdk.handleNewIntent.
        intent?.let {
            AuthSdk.handleNewIntent(intent)
        }
    }
}
