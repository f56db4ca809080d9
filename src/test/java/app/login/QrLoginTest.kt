package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.session.Session
import com.google.zxing.client.android.Intents
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR code login from the login screen: the scanned code of anna's logged-in device logs this one in. */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

  @Test
  fun aLoggedInDevicesCodeLogsInAndAnotherCodeIsRefused() {
    val data = MiddlewareData.sample()
    data.qrLoginEnabled = true
    MiddlewareServer(data).use { server ->
      val screen = StandInStart.screen(server)
      assertTrue(screen.texts().toString(), screen.waitFor { "Log in with a QR code" in screen.texts() })
      screen.tap("Log in with a QR code")
      assertTrue(screen.texts().toString(), screen.waitFor { "Scan the QR code" in screen.texts() })

      // A code that is no login QR code is refused on the screen.
      scan(screen.activity, "https://example.org/")
      assertTrue(screen.texts().toString(), screen.waitFor { "This QR code is not valid." in screen.texts() })

      // The code that anna's logged-in device shows (its login_qr_token) logs her in here.
      val annaToken = field(server.handle("POST", "/public/session/login", null, """{"data":{"login":"anna","password":"secret1"}}""").body, "token")
      val qrToken = field(server.handle("POST", "/public/customer/getLoginQrToken", "Bearer $annaToken", "").body, "login_qr_token")
      scan(screen.activity, """{"login_qr_token":"$qrToken"}""")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("Who is watching?", "Anna")) })
      val session = GlobalContext.get().get<Session>()
      assertTrue(session.token != null && session.token != annaToken)
    }
  }

  @Test
  fun aLoginQrLinkReachingTheLoginScreenLogsInAndAWrongOneIsRefused() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      // The login screen is up (its forgot-password link shows).
      assertTrue(screen.texts().toString(), screen.waitFor { "Forgot password?" in screen.texts() })
      val annaToken = field(server.handle("POST", "/public/session/login", null, """{"data":{"login":"anna","password":"secret1"}}""").body, "token")
      val qrToken = field(server.handle("POST", "/public/customer/getLoginQrToken", "Bearer $annaToken", "").body, "login_qr_token")
      // The phone's camera opens the code's link in the running app. The code login loads the portal
      // on its own and drops a code that comes before: the link is opened again every few seconds.
      fun open(token: String, until: () -> Boolean): Boolean {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eu.obvano.mobile://login?login_qr_token=$token"))
        var opened = 0L
        return screen.waitFor {
          if (System.currentTimeMillis() - opened > 3_000) {
            opened = System.currentTimeMillis()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen.activity, link)
          }
          until()
        }
      }
      // A wrong token is refused on the login screen, as a scanned one is.
      assertTrue(screen.texts().toString(), open("wrong") { "This QR code is not valid." in screen.texts() })
      assertTrue(screen.texts().toString(), open(qrToken) { screen.texts().containsAll(listOf("Who is watching?", "Anna")) })
    }
  }

  /** The scanner that the screen's button opens reads [contents]. */
  private fun scan(activity: Activity, contents: String) {
    val screen = eu.obvano.mobile.ScreenDriver(activity)
    screen.tap("Scan the QR code")
    val started = shadowOf(activity).nextStartedActivityForResult
    assertTrue(started.intent.component!!.className.endsWith("CaptureActivity"))
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
  }

  private fun field(json: String, name: String): String =
    Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]
}
