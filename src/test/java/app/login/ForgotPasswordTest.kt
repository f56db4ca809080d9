package app.login

import android.content.ComponentName
import android.os.Looper
import app.data.AccountService
import app.state.DevicesState
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.animation.FormError
import java.time.Duration

/** The forgot-password steps from the start: the code the middleware sends, then the new password. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

  @Test
  fun theCodeFromStepOneSetsTheNewPasswordInStepTwo() {
    val data = MiddlewareData.sample()
    MiddlewareServer(data).use { server ->
      val app = StandInStart.start(server)
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      val screen = ScreenDriver(activity)
      screen.waitFor { "Forgot password?" in screen.texts() }
      screen.tap("Forgot password?")
      screen.type(0, "anna")
      screen.tap("Send code")
      assertTrue(screen.texts().toString(), screen.waitFor { "Set password" in screen.texts() })
      val code = data.customers.first { it.login == "anna" }.resetCode
      assertNotNull(code)
      assertTrue(screen.texts().toString(), "anna" in screen.texts())
      // An empty code and password are not sent: each field shows its error.
      screen.tap("Set password")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().count { it == "This field is required" } == 3 })

      screen.type(0, code!!)
      screen.type(2, "newpass1")
      screen.type(3, "newpass1")
      screen.tap("Set password")
      assertTrue(screen.texts().toString(), screen.waitFor { "Password changed" in screen.texts() })

      val accounts = GlobalContext.get().get<AccountService>()
      assertEquals(1L, runBlocking { accounts.login("anna", "newpass1") }.id)
      assertTrue(runCatching { runBlocking { accounts.login("anna", "secret1") } }.isFailure)
    }
  }

  @Test
  fun aDifferentRepeatIsNotSentAndAWrongCodeShowsTheMiddlewaresError() {
    val data = MiddlewareData.sample()
    MiddlewareServer(data).use { server ->
      StandInStart.start(server)
      val step2 = stepTwo(GlobalContext.get())
      step2.onCodeChange("nope")
      // The form's password field (its first-commit updater).
      EmailFieldUpdater(1, step2, ForgotPasswordStep2ViewModel::class.java, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0).invoke("newpass1")
      step2.onRepeatPasswordChange("newpass2")
      assertSame(FormError.PasswordMismatch.INSTANCE, form(step2).repeatPasswordError)
      step2.submit()
      settle()
      assertFalse(form(step2).isSubmitting)
      assertEquals("secret1", data.customers.first { it.login == "anna" }.password)

      step2.onRepeatPasswordChange("newpass1")
      step2.submit()
      waitFor { form(step2).submissionError != null }
      assertEquals("Invalid or expired code", (form(step2).submissionError as MwException.General).response)
      assertFalse(form(step2).isSubmitted)
    }
  }

  // As app.di's ViewModelDefinitions builds it, with the login of the step 2 route.
  private fun stepTwo(koin: Koin) = ForgotPasswordStep2ViewModel("anna", koin.get(), koin.get())

  private fun form(viewModel: ForgotPasswordStep2ViewModel) =
    (viewModel.state.value as DevicesState.Loaded).data

  private fun settle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(10)
  }

  private fun waitFor(condition: () -> Boolean) {
    repeat(250) {
      if (condition()) return
      settle()
    }
    assertTrue("timed out", condition())
  }
}
