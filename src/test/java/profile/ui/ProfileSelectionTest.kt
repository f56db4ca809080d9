package profile.ui

import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.Profile
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ra.ScreenState

/** The profile list and the Kids profile's PIN, through the edit view model as Koin builds it at the start. */
@RunWith(RobolectricTestRunner::class)
class ProfileSelectionTest {

  @Test
  fun profilesLoadAndKidsNeedsItsPin() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val vm = koin.get<ProfileEditViewModel>()
        // ProfileRefreshAction is built around the view model and its load method; invoking it
        // starts the load as the screen's refresh would.
        ProfileRefreshAction(0, vm, ProfileEditViewModel::class.java, "load", "load()V", 0).invoke()
        // first suspends until a non-Initial state arrives; the cast makes a Failure fail the test
        // instead of being skipped.
        val loaded = withTimeout(10_000) { vm.uiState.first { it !is ScreenState.Initial } } as ScreenState.Success
        assertEquals(listOf("Anna", "Kids"), (loaded.value as List<*>).map { (it as Profile).name })

        // join waits for the job select returns, so uiState is final before it is read.
        vm.select(12L, "0000").join()
        // The status checked is the one the server's refusal of the wrong PIN carries.
        assertEquals(26, ((vm.uiState.value as ScreenState.Failure).error as MwException).status)
        vm.select(12L, "1234").join()
        assertEquals("Kids", ((vm.uiState.value as ScreenState.Success).value as Profile).name)
      }
    }
  }
}
