// Stand-in for the sign-in service's SDK (not served here): hands the login page's errors to the
// SDK's receivers.
package authui

import android.app.Activity
import authresult.AuthResultReceiver
import authsdk.AuthSdk
import ru.rambler.auth.exceptions.RamblerIdException

class InnerAuthReceiver(private val activity: Activity) : AuthResultReceiver {
    override fun onError(exception: RamblerIdException, isNewUser: Boolean) {
        AuthSdk.receiverStore?.receivers?.toList()?.forEach { it.onError(exception, isNewUser) }
    }
}
