/*
 * Implements the wrong-PIN report as one fixed log line; nothing is stored.
 */
package auth

import logging.Logger

/** Where the PIN screens report a wrong PIN: the app's log. */
object LoggedPinRepository : PinRepository {
    override fun reportWrongPin() {
        Logger.log("Wrong PIN entered")
    }
}
