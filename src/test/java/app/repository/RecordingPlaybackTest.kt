/*
 * Records two programmes of channel 102 through the RecordingRepository, one that has ended and
 * one still on air, both found within two hours either side of the server's clock. It then asks
 * PvrPlaybackService for each one's stream. The ended one gives the server's recording URL, and
 * the one on air raises ChannelStreamUnavailable.
 */
package app.repository

import eu.obvano.core.common.exceptions.MwException
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import middleware.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Network recordings played through the service that app.di's PlaybackDefinitions builds at the start, as anna. */
@RunWith(RobolectricTestRunner::class)
class RecordingPlaybackTest {

  @Test
  fun aFinishedRecordingPlaysAndOneStillOnAirDoesNot() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val now = server.now()
        val events = Schedule.between(server.data().channel(102), now - 7_200_000, now + 7_200_000)
        val recordings = koin.get<RecordingRepository>()
        val playback = koin.get<PvrPlaybackService>()
        // first throws if the four-hour window holds no ended event, so the test depends on the
        // schedule filling that window.
        val finished = recordings.record(events.first { it.end < now }.id)
        assertEquals("${server.baseUrl()}streams/recording/${finished.id}/media.wav", playback.recordingStream(finished.id).url)
        // The middleware has no stream of a recording until its programme has ended.
        val onAir = recordings.record(events.first { it.start <= now && now < it.end }.id)
        // The inner runBlocking is needed because assertThrows takes a plain lambda, which cannot
        // call the suspending recordingStream.
        assertThrows(MwException.ChannelStreamUnavailable::class.java) { runBlocking { playback.recordingStream(onAir.id) } }
      }
    }
  }
}
