// Stand-in for the sign-in service's SDK (not served here): a listener of sign-in outcomes.
package authsdk

import authmodel.AuthType
import ru.rambler.auth.exceptions.RamblerIdException

interface AuthReceiver {
    fun onSuccess(ramblerSessionId: String, authType: AuthType, isNewUser: Boolean)

    fun onAuthStarted(authType: AuthType?, isNewUser: Boolean)

    fun onError(exception: RamblerIdException?, isNewUser: Boolean)
}
