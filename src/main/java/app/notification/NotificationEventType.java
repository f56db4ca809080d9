/*
 * Two events recorded for each shown notification, one for its appearance and one for its
 * dismissal.
 */
package app.notification;

/** What happened to a notification the app showed, as NotificationAnalyticsWorker logs it. */
public enum NotificationEventType {
    Show,
    Dismiss
}
