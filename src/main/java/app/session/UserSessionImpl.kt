package app.session

import app.database.SettingsStore

/**
 * The user's session as the customer's middleware settings describe it: downloads are allowed
 * when the local copy of the settings has "downloads_allowed" set to "true".
 */
class UserSessionImpl(private val settings: SettingsStore) : UserSession {
  override val isDownloadsAllowed: Boolean
    get() = settings.all["downloads_allowed"] == "true"
}
