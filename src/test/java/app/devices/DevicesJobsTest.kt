/*
 * Runs the devices jobs DevicesLoader, DeviceRemover and DevicesScreenEffect on a DevicesViewModel
 * whose DeviceSource calls a local MiddlewareServer through Retrofit. The client is given a lambda
 * over the token field, so whatever the field holds when the lambda is called is used: logIn can
 * set it after the client is built, and a test that skips logIn leaves it null. State is read
 * straight after each execute call returns.
 */
package app.devices

import android.app.Application
import app.api.ApiClient
import app.api.DeviceApi
import app.data.AccountService
import app.data.DeviceSource
import app.recommendation.SessionApi
import app.state.DevicesState
import app.storage.UserStore
import eu.obvano.core.model.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import middleware.MiddlewareServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The devices screen's jobs against the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started in
     * start() and closed in stop().
     */
    private val server = MiddlewareServer()
    private var token: String? = null
    private lateinit var retrofit: Retrofit
    private lateinit var viewModel: DevicesViewModel

    @Before
    fun start() {
        retrofit = ApiClient.forProvider(Provider(1L, 1L, "demo", server.start())) { token }
        viewModel = DevicesViewModel(DeviceSource(retrofit.create(DeviceApi::class.java), Dispatchers.IO))
    }

    @After
    fun stop() = server.close()

    /**
     * Logs the test customer in under a fixed device id and keeps the returned token for every
     * later request.
     */
    private fun logIn() = runBlocking {
        val device = object : UserStore {
            override fun getDeviceId() = "device-anna-phone"
        }
        token = AccountService(retrofit.create(SessionApi::class.java), device, Dispatchers.IO).login("anna", "secret1").token
    }

    /**
     * The cast fails the test if the state is not Loaded.
     */
    private fun shownIds() = (viewModel.state.value as DevicesState.Loaded).data.map { it.id }

    @Test
    fun loadDevicesAndRemoveOne() = runBlocking {
        logIn()
        DevicesLoader(viewModel).execute()
        val before = shownIds()
        // At least two devices are needed, so one is still listed after the removal.
        assertTrue(before.size >= 2)
        // The first device is removed. The list drops it at once, and the reload that follows
        // confirms the server deleted it as well.
        DeviceRemover(viewModel, before[0]).execute()
        // Gone from the list at once and, after a reload, from the middleware too.
        assertEquals(before.drop(1), shownIds())
        DevicesLoader(viewModel).execute()
        assertEquals(before.drop(1), shownIds())
    }

    @Test
    fun loadWithoutLoginEndsInError() = runBlocking {
        // Without logIn no token is sent, and the load must end in ErrorState.
        DevicesLoader(viewModel).execute()
        assertTrue(viewModel.state.value is DevicesState.ErrorState)
    }

    @Test
    fun failedRemovalIsShownAsMessage() = runBlocking {
        logIn()
        val message = CompletableDeferred<String>()
        // The effect keeps running until cancelled, so it gets its own coroutine and hands each
        // message to the callback, which completes the deferred.
        val screen = launch {
            DevicesScreenEffect(viewModel, RuntimeEnvironment.getApplication()) { message.complete(it) }.execute()
        }
        // yield lets the launched effect run up to its first suspension, so it is already
        // listening when the failing removal is sent.
        yield()
        // 987654 is an id the server does not know, so the removal fails.
        DeviceRemover(viewModel, 987654L).execute()
        // The middleware's own error text is what the screen shows.
        assertEquals("Unknown device 987654", message.await())
        screen.cancel()
    }
}
