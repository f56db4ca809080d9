/*
 * Keeps an in-memory, append-only log of notification events guarded by the list's own lock;
 * events returns a snapshot copy, so callers can iterate it while recording continues.
 */
package notification

/** What happened to a notification the app showed. */
enum class NotificationEventType {
  Delivered,
  Opened,
  Dismissed,
}

/** Records what happens to the app's notifications, keyed by notification id. */
class NotificationRepository {
  private val events = mutableListOf<Pair<Long, NotificationEventType>>()

  fun recordEvent(notificationId: Long, type: NotificationEventType) {
    synchronized(events) { events.add(notificationId to type) }
  }

  fun events(): List<Pair<Long, NotificationEventType>> = synchronized(events) { events.toList() }
}
