/*
 * Holds one immutable snapshot of the QR login; withToken copies it with only the token replaced,
 * and keeps the scanned code and any error.
 */
package app.login

/**
 * The QR login screen's state (AuthViewModel.scope): the scanned QR code's login_qr_token, the
 * session token of its login until the screen has handed it on (ConsumeLoginToken), and the
 * login's failure.
 */
class LoginTokenState(@JvmField val code: String?, @JvmField val token: String?, @JvmField val error: Exception?) {
  companion object {
    /** [state] with [token] in place of its own. */
    @JvmStatic
    fun withToken(state: LoginTokenState, token: String?) = LoginTokenState(state.code, token, state.error)
  }
}
