// Stand-in for the sign-in service's SDK (not served here): what the login page reports its
// errors to.
package authresult

import ru.rambler.auth.exceptions.RamblerIdException

interface AuthResultReceiver {
    fun onError(exception: RamblerIdException, isNewUser: Boolean)
}
