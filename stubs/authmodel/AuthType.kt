// Stand-in for the sign-in service's SDK (not served here): the sign-in methods the picker offers.
package authmodel

enum class AuthType {
    None,
    Google,
    Vk,
    Facebook,
    Ok,
    SberId,
    Email;

    companion object {
        /** The type an error carries before any method is chosen (AuthWebView.authType). */
        val DEFAULT = None
    }
}
