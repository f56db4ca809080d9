package model

import app.model.NotificationType

/**
 * The player's names for the payload types that [app.model.PushNotification] reads into
 * [NotificationType], so that all the app's names of a type are one value.
 */
object PushNotificationType {
    /** "8": the customer's id shown over the video (fetched when the push arrives). */
    @JvmField val PropertyValueChanged = NotificationType.Fingerprint

    /** "2": the message's text shown over the video. */
    @JvmField val Message = NotificationType.OsdMessage
}
