/*
 * Follows the same login-then-read path as the per-service tests, but takes every object from the
 * Koin graph that StandInStart.start sets up for the running server. The token from login is
 * written into the Session singleton, and the profile, channel and guide calls then use it from
 * there. The server closes when the use block ends.
 */
package app.api

import app.data.AccountService
import app.data.SessionManager
import app.repository.EpgRepository
import app.repository.ProfileRepository
import app.session.Session
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/** The app's own repositories, as Koin builds them at the start, against the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class MiddlewareFromStartTest {

  @Test
  fun logInThenLoadProfilesChannelsAndADayOfTheGuide() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      val koin = GlobalContext.get()
      runBlocking {
        val customer = koin.get<AccountService>().login("anna", "secret1")
        // Stored here so that the profile, channel and guide calls below run with the new
        // customer's token.
        koin.get<Session>().token = customer.token
        assertEquals(listOf("Anna", "Kids"), koin.get<ProfileRepository>().profiles().map { it.name })
        assertEquals(listOf(101L, 102L, 103L), koin.get<SessionManager>().fetchChannels(false).map { it.id })
        val day = koin.get<EpgRepository>().day(listOf(102L), LocalDate.now(ZoneOffset.UTC), ZoneOffset.UTC)
        assertEquals(48, day.getValue(102L).size)
      }
    }
  }
}
