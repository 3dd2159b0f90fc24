// Stand-in for the sign-in service's SDK (not served here): what the login page is opened with.
package authmodel

import java.io.Serializable

class MainConfig(
    val theme: String,
    val rname: String,
    val returnToScheme: String,
    val providers: List<AuthProvider>? = null
) : Serializable

/** One sign-in provider offered on the login page, by the name the page knows it by. */
class AuthProvider(val provider: String) : Serializable
