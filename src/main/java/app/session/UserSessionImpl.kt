/*
 * A constant flag plus the interface's default filter; nothing here depends on login state.
 */
package app.session

/**
 * The user's session as this app ships it: downloads are allowed (the detail's Download and
 * Saved's downloads page are the app's own), read by MainActivity at every start, before any login.
 */
class UserSessionImpl : UserSession {
  override val isDownloadsAllowed: Boolean = true
}
