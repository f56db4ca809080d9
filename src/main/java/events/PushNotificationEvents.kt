/*
 * Exposes the session holder's shared flow as push notifications, so producers emit and collectors
 * listen on one stream.
 */
package events

import app.model.PushNotification
import app.session.SessionHolder
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The push notifications that FcmService hands on to the app rather than showing them: the
 * session's shared flow, which MainActivity, the player's status line and the app's sync effect
 * collect through [SessionHolder.stateHolder].
 */
object PushNotificationEvents {
    /**
     * Read on each access; erasure means the cast checks nothing, and a wrong element fails only
     * where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    val notifications: MutableSharedFlow<PushNotification>
        get() = SessionHolder.sharedFlow as MutableSharedFlow<PushNotification>
}
