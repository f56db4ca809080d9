/*
 * Wraps the system NotificationManager to report whether the app's notifications are switched on.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Whether the user lets the app post notifications (the app's notification setting).
 */
public final class NotificationAccess {

    private final NotificationManager notificationManager;

    public NotificationAccess(Context context) {
        // The manager is fetched once, at construction, from the given context.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean areEnabled() {
        // Reads the current setting on every call, so a change the user makes in system settings
        // shows up on the next call.
        return notificationManager.areNotificationsEnabled();
    }
}
