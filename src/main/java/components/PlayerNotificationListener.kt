/*
 * Maps the player notification's lifecycle onto the service's foreground state.
 */
package components

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat
import androidx.media3.ui.PlayerNotificationManager

/**
 * Keeps the player service in the foreground while its notification is ongoing (playing), and
 * lets it leave the foreground once playback pauses or the notification goes.
 */
class PlayerNotificationListener(private val service: Service) : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        // startForeground runs on every ongoing update, not just the first. Once the notification
        // is no longer ongoing, DETACH takes the service out of the foreground but leaves the
        // notification shown.
        if (ongoing) service.startForeground(notificationId, notification)
        else ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // REMOVE also takes the notification away along with the foreground state.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }
}
