/*
 * Tests the QR login paths against a MiddlewareServer: a scanned code, a deep link, and a code
 * drawn by the account's own QR login screen. Anna's QR token comes from calling server.handle
 * directly, first to log her in and then to call getLoginQrToken, so no second device is needed.
 * Scanning never opens a camera: scan answers the scanner activity that the screen starts with a
 * result carrying the contents. Success is judged by the profile picker's texts and by Session
 * holding a token.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.session.Session
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.client.android.Intents
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.tapInTurn
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The QR code login from the login screen: the scanned code of anna's logged-in device logs this one
 * in; the code that the account's QR login shows is such a code.
 */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

  @Test
  fun aLoggedInDevicesCodeLogsInAndAnotherCodeIsRefused() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      assertTrue(screen.texts().toString(), screen.waitFor { "Log in with a QR code" in screen.texts() })
      screen.tap("Log in with a QR code")
      assertTrue(screen.texts().toString(), screen.waitFor { "Scan the QR code" in screen.texts() })

      // A code that is no login QR code is refused on the screen.
      scan(screen.activity, "https://example.org/")
      assertTrue(screen.texts().toString(), screen.waitFor { "This QR code is not valid." in screen.texts() })

      // The code that anna's logged-in device shows (its login_qr_token) logs her in here.
      val annaToken = field(server.handle("POST", "/public/session/login", null, """{"data":{"login":"anna","password":"secret1"}}""").body, "token")
      // Anna's bearer token from the direct login call asks the server for her login QR token;
      // field pulls each value out of the JSON reply.
      val qrToken = field(server.handle("POST", "/public/customer/getLoginQrToken", "Bearer $annaToken", "").body, "login_qr_token")
      // The scanned contents are a JSON object holding the login_qr_token key.
      scan(screen.activity, """{"login_qr_token":"$qrToken"}""")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("Who is watching?", "Anna")) })
      val session = GlobalContext.get().get<Session>()
      // The QR login issues this device its own session token, distinct from the one the direct
      // login produced.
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
        // opened starts at 0, so the first poll always delivers the link; later polls resend it
        // once more than 3 000 ms have passed.
        var opened = 0L
        return screen.waitFor {
          if (System.currentTimeMillis() - opened > 3_000) {
            opened = System.currentTimeMillis()
            // Delivers the link as a new intent to the running activity, as opening a link while
            // the app is running would.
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

  /**
   * NATIVE graphics mode makes drawing the view produce real pixels, which the QR reader needs.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun theCodeThatTheAccountsQrLoginShowsLogsInAnotherStartAsTheCustomer() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      screen.tapInTurn("Anna", "Account", "QR login")
      assertTrue(screen.texts().toString(), screen.waitFor { "Scan this QR code on the device to be logged in." in screen.texts() })
      // The code on the screen, as the other device's camera reads it.
      val root = screen.activity.window.decorView.rootView
      val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
      root.draw(Canvas(shot))
      // getPixels fills one ARGB int per pixel, row by row. RGBLuminanceSource turns these into
      // luminance for HybridBinarizer and QRCodeReader, and decode throws if no code is found.
      val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
      val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels)))).text

      // Another start without a session: its login screen's QR login scans the code and logs in as anna.
      val session = GlobalContext.get().get<Session>()
      // Clearing the token makes the new MainActivity start at the login screen.
      session.token = null
      val other = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
      assertTrue(other.texts().toString(), other.waitFor { "Log in with a QR code" in other.texts() })
      other.tap("Log in with a QR code")
      assertTrue(other.texts().toString(), other.waitFor { "Scan the QR code" in other.texts() })
      scan(other.activity, code)
      // Both profiles of anna's account showing means this start logged in as her.
      assertTrue(other.texts().toString(), other.waitFor { other.texts().containsAll(listOf("Who is watching?", "Anna", "Kids")) })
      assertTrue(session.token != null)
    }
  }

  /** The scanner that the screen's button opens reads [contents]. */
  private fun scan(activity: Activity, contents: String) {
    // Drives the given activity, which may be the second one, through its own ScreenDriver.
    val screen = eu.obvano.mobile.ScreenDriver(activity)
    screen.tap("Scan the QR code")
    val started = shadowOf(activity).nextStartedActivityForResult
    // The started intent must target a CaptureActivity class, the scanner that the button opens.
    assertTrue(started.intent.component!!.className.endsWith("CaptureActivity"))
    // Returns RESULT_OK with the contents under the scanner's result extra, as a successful scan
    // would.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
  }

  /**
   * Returns the first string value of the key, stopping at the next double quote. The !! throws if
   * the key is absent or its value is empty.
   */
  private fun field(json: String, name: String): String =
    Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]
}
