package app.player3

import android.os.Looper
import app.repository.PlayerRepository
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.Stream
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The heartbeat of a playing stream, from the start over the stand-in middleware, as anna. */
@RunWith(RobolectricTestRunner::class)
class HeartbeaterTest {

  @Test
  fun aStreamTheCustomerMayNoLongerPlayEndsTheBeatsWithTheMiddlewaresError() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val repository = koin.get<PlayerRepository>()
      var playing: Stream? = runBlocking { repository.liveStream(101L) }
      val heartbeater = Heartbeater(repository)
      heartbeater.listener = Heartbeater.Listener { playing }
      val failures = mutableListOf<Throwable>()
      val collector = CoroutineScope(Dispatchers.Unconfined).launch { heartbeater.events.collect { failures.add(it) } }

      fun beatFor(millis: Long) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 50))
        Thread.sleep(10)
      }
      heartbeater.start()
      beatFor(2_000)
      assertTrue(failures.isEmpty())
      assertTrue(heartbeater.job!!.isActive)

      // Channel 105 is outside anna's subscriptions: the next beat, a minute on, fails.
      playing = playing!!.copy(itemId = 105L)
      beatFor(Heartbeater.INTERVAL_MS)
      repeat(100) { if (failures.isEmpty()) beatFor(500) }
      assertEquals(1, failures.size)
      assertTrue(failures[0] is MwException)
      assertFalse(heartbeater.job!!.isActive)

      heartbeater.stop()
      collector.cancel()
    }
  }
}
