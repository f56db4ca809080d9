/*
 * Turns incoming push messages into either a posted system notification or an in-app event.
 * onMessageReceived wraps the message data in a PushNotification, logs a Received analytics event
 * when a remote id is present, then branches on its type: Notification builds and shows a
 * notification, InvalidateLibrary does nothing here, and every other type is emitted to
 * PushNotificationEvents. resolveLocalizedText supplies the subtitle, title and message text,
 * preferring a string resource over the raw text. Image loading and event emission both block the
 * receiving thread through runBlocking.
 */
package eu.obvano.mobile.utils

import timber.log.Timber
import analytics.NotificationAnalyticsEvent
import analytics.NotificationAnalyticsLogger
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eu.obvano.mobile.R
import eu.obvano.mobile.ui.MainActivity
import events.PushNotificationEvents
import java.util.Random
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import app.model.PushNotification

class FcmService : FirebaseMessagingService() {
    /**
     * One generator for the service's lifetime, used to pick each notification's id and
     * PendingIntent request code.
     */
    val random = Random()

    override fun onNewToken(newToken: String) {
        Timber.d("onNewToken(newToken: %s)", newToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("onMessageReceived(data: %s)", message.getData())

        val pushNotification = PushNotification(message.getData())

        // Analytics run only for messages that carry a remote id, and a failure to obtain the
        // logger is logged and swallowed so the notification is still handled.
        pushNotification.remoteNotificationId?.let { remoteNotificationId ->
            val notificationAnalytics = try {
                get<NotificationAnalyticsLogger>()
            } catch (e: Exception) {
                Timber.e(e, "Failed to retrieve notification analytics logger")
                null
            }
            notificationAnalytics?.log(remoteNotificationId, NotificationAnalyticsEvent.Received)
        }

        when (pushNotification.type) {
            ENotificationType.Notification -> {
                val notificationChannel =
                    // Notification channels exist only on API 26+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val name = getString(R.string.push_notification_channel_name)
                        val importance = NotificationManager.IMPORTANCE_DEFAULT

                        // The channel id "777" is passed to the builder below as well, and the two
                        // must stay equal or the notification targets a channel that was never
                        // created.
                        NotificationChannel("777", name, importance)
                    } else {
                        null
                    }

                val notificationManager = NotificationManagerCompat.from(this).apply {
                    notificationChannel
                        ?.let(::createNotificationChannel)
                }

                // Gives a value in 0..1023, used both as the notify id and as the request code of
                // the content PendingIntent.
                val notificationId = random.nextInt(1024)
                val largeIcon: Bitmap? = with(pushNotification.image) {
                    when {
                        // The prefix check is case-sensitive and also matches "https". The image
                        // is fetched through Coil while the thread blocks, and any failure leaves
                        // the icon null.
                        this != null && this.startsWith("http", ignoreCase = false) -> {
                            val request = ImageRequest.Builder(this@FcmService)
                                .data(this)
                                .build()
                            try {
                                runBlocking {
                                    request.context.imageLoader.execute(request).drawable?.toBitmap()
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to load image for notification")
                                null
                            }
                        }

                        // Any other non-null image is treated as Base64. Invalid Base64 becomes
                        // null through runCatching, and decodeByteArray returns null for bytes
                        // that are not an image.
                        this != null -> runCatching { Base64.decode(this, Base64.DEFAULT) }.getOrNull()?.let { bytes ->
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }

                        else -> null
                    }
                }

                val contentIntent = Intent(this, MainActivity::class.java)
                // With no link, the data is set to null, so the intent carries no URI.
                contentIntent.setData(pushNotification.link?.let { link -> Uri.parse(link) })
                // The remote id rides along as the "notificationId" extra so the activity can
                // identify the notification that opened it.
                pushNotification.remoteNotificationId?.let { remoteNotificationId ->
                    contentIntent.putExtra("notificationId", remoteNotificationId)
                }

                // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and
                // later. FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that
                // has the same request code.
                val notification = NotificationCompat.Builder(this, "777")
                    .setSubText(
                        resolveLocalizedText(
                            rawText = pushNotification.subtitle,
                            key = pushNotification.subtitleKey,
                            args = pushNotification.subtitleArgs,
                        ),
                    )
                    .setContentTitle(
                        resolveLocalizedText(
                            rawText = pushNotification.title,
                            key = pushNotification.titleKey,
                            args = pushNotification.titleArgs,
                        ),
                    )
                    .setContentIntent(
                        PendingIntent.getActivity(
                            /* context = */ applicationContext,
                            /* requestCode = */ notificationId,
                            /* intent = */ contentIntent,
                            /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        ),
                    )
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setSmallIcon(R.drawable.ic_logo_black)

                // Chooses the style. A non-empty raw message gives expanded text, plus the icon
                // when one exists. Without a message but with an icon, it gives a big picture.
                // With neither, no style is set.
                when {
                    !pushNotification.message.isNullOrEmpty() -> notification
                        .setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(
                                    resolveLocalizedText(
                                        rawText = pushNotification.message,
                                        key = pushNotification.messageKey,
                                        args = pushNotification.messageArgs,
                                    ),
                                ),
                        )
                        .apply {
                            largeIcon?.let(::setLargeIcon)
                        }

                    // Passing null to bigLargeIcon hides the thumbnail when the notification is
                    // expanded, because the picture already shows it.
                    largeIcon != null -> notification
                        .setLargeIcon(largeIcon)
                        .setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(largeIcon)
                                .bigLargeIcon(null as Bitmap?),
                        )
                }

                notificationManager.notify(
                    notificationId,
                    notification.build(),
                )
            }

            // Library invalidation messages are accepted but trigger nothing in this service.
            ENotificationType.InvalidateLibrary -> Unit

            else -> runBlocking {
                // runBlocking holds the service thread until emit returns.
                PushNotificationEvents.notifications.emit(pushNotification)
            }
        }
    }

    /**
     * Returns the string resource named [key] formatted with [args], or [rawText]
     * when there is no key or no such resource.
     */
    fun resolveLocalizedText(
        rawText: String?,
        key: String?,
        args: List<String>,
    ): String? {
        // getIdentifier returns 0 when no string resource has that name, so an unknown key falls
        // through to rawText.
        if (key != null) {
            val resourceID = resources.getIdentifier(
                key,
                "string",
                packageName,
            )

            if (resourceID > 0) {
                // The args fill the resource's format placeholders in order. For example, a
                // resource "%1$s items" with args ["3"] gives "3 items".
                return getString(resourceID, *args.toTypedArray())
            }
        }

        return rawText
    }
}
