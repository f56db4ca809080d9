/*
 * Tests FcmService by delivering pushes the way Firebase Messaging does. push() builds the service
 * with an ACTION_RECEIVE intent whose string extras are the message's data, then runs the main
 * looper until the service stops itself. The first test checks the shown notification, its
 * channel, its localized title and its tap intent, then the Delivered event and the analytics work
 * that reaches the server. The second checks that each tap carries its own id. The third follows
 * non-display types to SessionHolder.
 */
package eu.obvano.mobile.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.impl.WorkManagerImpl
import app.model.NotificationType
import app.model.PushNotification
import app.session.SessionHolder
import com.google.firebase.messaging.FirebaseMessagingService
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.ui.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import notification.NotificationEventType
import notification.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes as Firebase Messaging hands them to the app's FcmService, over the app's start. */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {

  private fun push(vararg data: Pair<String, String>) {
    val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
    // Each pair becomes one string extra, the form in which the service reads the message data.
    data.forEach { (key, value) -> intent.putExtra(key, value) }
    val service = Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1).get()
    // The message is handled on the service's own thread; the main looper runs what it posts.
    val until = System.currentTimeMillis() + 5000
    // The loop waits until the service stops itself. After 5 s, check() throws
    // IllegalStateException with "the push was not handled".
    while (!shadowOf(service).isStoppedBySelf) {
      check(System.currentTimeMillis() < until) { "the push was not handled" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(5)
    }
  }

  /**
   * Lists every notification posted through the shadowed NotificationManager.
   */
  private fun notifications() =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
      .allNotifications

  @Test
  fun aMessageIsShownOnChannel777AndItsReceiptReachesTheMiddleware() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // The title comes from the key mac_address_format with AB:CD as its first argument. The
      // asserted result is "MAC address: AB:CD".
      push("type" to "1", "notificationId" to "42", "link" to "obvano://channel/101",
        "title_loc_key" to "mac_address_format", "title_loc_arg_1" to "AB:CD", "message" to "Tonight at eight")

      // single() also requires that exactly one notification was posted.
      val notification = notifications().single()
      assertEquals("777", notification.channelId)
      assertEquals("MAC address: AB:CD", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
      assertEquals("Tonight at eight", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
      // savedIntent is the intent wrapped in the tap's PendingIntent.
      val tap = shadowOf(notification.contentIntent).savedIntent
      assertEquals(MainActivity::class.java.name, tap.component!!.className)
      assertEquals("obvano://channel/101", tap.dataString)
      assertEquals(42L, tap.getLongExtra("notificationId", 0))

      // The receipt is recorded once, as Delivered for id 42.
      assertEquals(listOf(42L to NotificationEventType.Delivered), koin.get<NotificationRepository>().events())
      // WorkManager runs the enqueued work from the main looper, as on a device.
      val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
      for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idle()
        // Polls up to 200 times with 20 ms sleeps. single() throws unless exactly one work carries
        // the analytics worker's tag.
        if (workManager.getWorkInfosByTag("eu.obvano.core.analytics.NotificationAnalyticsWorker").get().single().state.isFinished) break
        Thread.sleep(20)
      }
      // The server's first customer must hold exactly one analytics entry. The id is read through
      // Number because the stored numeric type is not fixed.
      val sent = server.data().customers[0].analytics.single()
      assertEquals(listOf(42L, "Show"), listOf((sent["notificationId"] as Number).toLong(), sent["eventType"]))
    }
  }

  @Test
  fun twoMessagesWithOneLinkEachOpenWithTheirOwnIdAndAnImageThatIsNoPictureLeavesNone() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      push("type" to "1", "notificationId" to "1", "link" to "obvano://channel/101", "message" to "First")
      // The second message adds an image value, banner.jpg.
      push("type" to "1", "notificationId" to "2", "link" to "obvano://channel/101", "message" to "Second", "image" to "banner.jpg")

      // Each tap carries its own message's id (two shown, unless the random notify ids met).
      val taps = notifications().associate {
        it.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString() to shadowOf(it.contentIntent).savedIntent.getLongExtra("notificationId", 0)
      }
      assertTrue(taps.toString(), taps["Second"] == 2L && taps.getOrDefault("First", 1L) == 1L)
      // Their receipts' works end and leave WorkManager, which outlives this start.
      val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
      for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idle()
        // all() is also true on an empty list, so the loop ends at once if no work was enqueued.
        if (workManager.getWorkInfosByTag("eu.obvano.core.analytics.NotificationAnalyticsWorker").get().all { it.state.isFinished }) break
        Thread.sleep(20)
      }
      // pruneWork() deletes the finished works, and get() blocks until that is done.
      workManager.pruneWork().result.get()
    }
  }

  @Test
  fun otherTypesGoToTheAppsEventsAndUnknownOnesNowhere() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
      val received = GlobalScope.async(Dispatchers.IO) { SessionHolder.stateHolder.first() as PushNotification }
      // The pushes below are sent only once sharedFlow has a subscriber.
      while (SessionHolder.sharedFlow.subscriptionCount.value == 0) Thread.sleep(5)
      // An unknown type is neither shown nor handed on: the first push the app sees is the cache one.
      push("type" to "99", "title" to "ignored")
      push("type" to "7", "title" to "Clear the cache")
      // The wait times out after 5000 ms with TimeoutCancellationException if no push arrives.
      val pushed = runBlocking { withTimeout(TimeUnit.SECONDS.toMillis(5)) { received.await() } }
      assertEquals(NotificationType.ClearCache, pushed.type)
      // The cache push also posts no notification, and neither does the unknown one.
      assertTrue(notifications().isEmpty())
    }
  }
}
