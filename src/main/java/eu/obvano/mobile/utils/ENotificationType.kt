package eu.obvano.mobile.utils

import app.model.NotificationType

/**
 * FcmService's names for the payload types that [app.model.PushNotification] reads into
 * [NotificationType], so that all the app's names of a type are one value.
 */
object ENotificationType {
    /** "1": shown as a notification on the device. */
    @JvmField val Notification = NotificationType.Message

    /** A type the payload doesn't name: neither shown nor handed on. */
    @JvmField val InvalidateLibrary = NotificationType.Unknown
}
