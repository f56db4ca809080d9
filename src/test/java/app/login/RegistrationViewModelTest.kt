package app.login

import app.data.AccountService
import app.form.Form
import app.model.ContactType
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The registration form's submit, from the view model Koin builds, over the stand-in's portal (email verification). */
@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest {

  private fun RegistrationViewModel.submitted(login: String): RegistrationEvent = runBlocking {
    formsState.value = listOf(Form(listOf(
      Form.Field("login", login), Form.Field("password", "pass1"), Form.Field.Repeat("password", "other"),
    )))
    val event = async(start = CoroutineStart.UNDISPATCHED) { presentedEvents.first() }
    submit()
    withTimeout(10_000) { event.await() }
  }

  @Test
  fun aNewLoginRegistersAndAwaitsVerificationATakenOneFails() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      val koin = GlobalContext.get()
      val viewModel = koin.get<RegistrationViewModel>()

      val registered = viewModel.submitted("bob") as RegistrationEvent.VerificationRequired
      assertEquals(ContactType.Email, registered.method)
      // The repeat field is not sent: the password is the first one.
      assertTrue(runBlocking { koin.get<AccountService>().login("bob", "pass1") }.token.isNotEmpty())

      assertTrue(viewModel.submitted("anna") is RegistrationEvent.Error)
    }
  }
}
