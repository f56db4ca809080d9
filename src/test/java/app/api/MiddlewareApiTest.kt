/*
 * Runs the app's account, profile, subscription, guide and timeshift clients against a fresh
 * MiddlewareServer for each test, reaching it only through a Provider whose URL is the server's
 * address. Tests that need authorization first call logIn, which stores the returned token in the
 * in-memory session object. The Retrofit client reads that token through the lambda given to
 * ApiClient.forProvider, so each request carries whatever the session holds when it is sent. Every
 * service is built per test on Dispatchers.IO and driven with runBlocking, and the server is
 * closed after each test so no state carries between them.
 */
package app.api

import android.app.Application
import app.data.AccountService
import app.data.SessionManager
import app.recommendation.ProfileApi
import app.recommendation.SessionApi
import app.repository.EpgRepository
import app.repository.ProfileRepository
import app.repository.TimeshiftPlaybackService
import app.storage.HistoryStore
import app.storage.SessionStore
import app.storage.UserStore
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.ChannelSourceType
import eu.obvano.core.model.Provider
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The app's repositories against the stand-in middleware, reached through its base URL. Runs on
 * Robolectric, the app's host: outside it, coroutines probe android.os.Build from the plain class
 * path, which breaks the Android tests that share the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiddlewareApiTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own server with
     * its own data and clock.
     */
    private val server = MiddlewareServer()
    private lateinit var retrofit: Retrofit

    /**
     * Token store shared by logIn, the Retrofit token lambda and the repositories; null means no
     * session, which expiredTokenEndsTheSession checks after the server refuses the token.
     */
    private val session = object : SessionStore {
        var value: String? = null
        override fun getToken(): String? = value
        override fun setToken(token: String?) {
            value = token
        }
    }
    private val device = object : UserStore {
        override fun getDeviceId() = "device-anna-phone"
    }

    @Before
    fun start() {
        // The app reaches the middleware through its provider setting only.
        val provider = Provider(1L, 1L, "demo", server.start())
        // The lambda captures the session object, not its current value, so a token set later by
        // logIn is still sent on later calls.
        retrofit = ApiClient.forProvider(provider) { session.token }
    }

    @After
    fun stop() = server.close()

    private fun accounts() = AccountService(retrofit.create(SessionApi::class.java), device, Dispatchers.IO)

    /**
     * Stores the token before returning the login result, so callers can go straight on to
     * authorized requests.
     */
    private fun logIn() = runBlocking {
        val login = accounts().login("anna", "secret1")
        session.token = login.token
        login
    }

    @Test
    fun logInAndFetchProfiles() {
        assertEquals(1L, logIn().id)
        val profiles = runBlocking {
            ProfileRepository(retrofit.create(ProfileApi::class.java), session, Dispatchers.IO).profiles()
        }
        assertEquals(listOf("Anna", "Kids"), profiles.map { it.name })
        assertTrue(profiles[1].isPinRequired)
    }

    @Test
    fun loadChannelsOfTheSubscriptions() {
        logIn()
        // The boolean given to loadChannels and fetchChannels tells whether the device has a
        // supported tuner; with true the DVB-only channel 105 joins the list.
        val manager = SessionManager(session, "de", device, retrofit.create(SubscriptionApi::class.java), 1L)
        val ipOnly = runBlocking { manager.loadChannels(false) }
        assertEquals(listOf(101L, 102L, 103L), ipOnly.map { it.id })
        assertEquals("Eins", ipOnly[0].name)
        // A device with a supported tuner also gets the channel that only comes over DVB.
        assertEquals(listOf(101L, 102L, 103L, 105L), runBlocking { manager.fetchChannels(true) }.map { it.id })
    }

    @Test
    fun loadADayOfTheGuide() {
        logIn()
        val today = LocalDate.now(ZoneOffset.UTC)
        val day = runBlocking {
            EpgRepository(retrofit.create(EpgApi::class.java), Dispatchers.IO).day(listOf(101L, 102L), today, ZoneOffset.UTC)
        }
        // Epoch milliseconds of today's UTC midnight, the boundary the fetched day is checked
        // against.
        val midnight = today.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val news = day.getValue(102L)
        // News 24 runs 30-minute programmes: 48 of them fill the day, back to back.
        assertEquals(48, news.size)
        assertEquals(midnight, news.first().start)
        // Consecutive programmes must touch exactly, with no gap or overlap between one's end and
        // the next one's start.
        assertTrue(news.zipWithNext().all { (a, b) -> a.end == b.start })
        val one = day.getValue(101L)
        // Channel 101's programmes need not line up with midnight: the first may start before it
        // and the last may end after it, but together they must cover all 24 hours.
        assertTrue(one.first().start <= midnight && one.last().end >= midnight + 24 * 3600_000L)
        // Every programme belongs to the channel asked for and ends after midnight, so nothing
        // that finished the previous day is returned.
        assertTrue(one.all { it.channelId == 101L && Instant.ofEpochMilli(it.end).isAfter(Instant.ofEpochMilli(midnight)) })
    }

    @Test
    fun playAChannelFromAnHourAgo() {
        logIn()
        val history = mutableListOf<Pair<Long, Long>>()
        val service = TimeshiftPlaybackService(
            retrofit.create(TimeshiftApi::class.java), session,
            object : HistoryStore {
                override fun add(channelId: Long, position: Long) {
                    history += channelId to position
                }
            },
            Dispatchers.IO,
        )
        val start = System.currentTimeMillis() - 3600_000L
        val stream = runBlocking { service.stream(102L, start) }
        assertEquals(ChannelSourceType.Catchup, stream.sourceType)
        // The offset is in seconds: 3600 for the hour, with one second of slack either side for
        // the clock moving during the request.
        assertTrue(stream.offset!! in 3599..3601)
        // A granted stream records its channel and requested position in history exactly once.
        assertEquals(listOf(102L to start), history)
        // Kids Club keeps one day of catch-up, so two days ago cannot be played.
        assertThrows(MwException.ChannelStreamUnavailable::class.java) {
            runBlocking { service.stream(103L, start - 2 * 24 * 3600_000L) }
        }
        // The refused request added nothing, so history is written only after a stream is granted.
        assertEquals(1, history.size)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val e = assertThrows(MwException.General::class.java) {
            runBlocking { accounts().login("anna", "wrong") }
        }
        // The server's refusal text is carried in the exception's response field.
        assertEquals("Incorrect login or password", e.response)
    }

    @Test
    fun expiredTokenEndsTheSession() {
        logIn()
        // Moves the server's clock a minute past the token's lifetime without waiting, so the
        // stored token is now expired.
        server.advance(MiddlewareServer.TOKEN_LIFETIME.plus(Duration.ofMinutes(1)))
        val profiles = ProfileRepository(retrofit.create(ProfileApi::class.java), session, Dispatchers.IO)
        assertThrows(MwException.Unauthorized::class.java) { runBlocking { profiles.profiles() } }
        // The repository clears the stored token when the server refuses it, which ends the
        // session.
        assertNull(session.token)
    }
}
