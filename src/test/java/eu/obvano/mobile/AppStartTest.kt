package eu.obvano.mobile

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.Uri
import androidx.work.WorkManager
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: the app as a user opens it, MotvApp from the manifest and then
 * MainActivity through create, start and resume, with the stand-in middleware on 127.0.0.1 as the
 * stored provider. Writes a screenshot and the text on the screen to target/start/.
 *
 * It takes what a user gives as system properties: `start.link`, a deep link given as the launch
 * intent's data; `start.login` and `start.password`, typed into the login form and submitted;
 * `start.tap`, texts to tap in order, separated by `|` (a tab, a button).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStartTest {

  @Test
  fun startsAsAUserOpensIt() {
    val link = System.getProperty("start.link")
    val login = System.getProperty("start.login")
    // Empty entries are dropped, so a trailing or doubled separator adds no tap; with the property
    // unset, the list is empty.
    val taps = System.getProperty("start.tap")?.split('|').orEmpty().filter { it.isNotEmpty() }
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      // PlayerService, which a device creates on the first Play (MainActivity.play binds it with
      // BIND_AUTO_CREATE), is made here at once: Robolectric connects every bind, whatever its flags.
      val service = Robolectric.buildService(PlayerService::class.java).create()
      // Every bind to PlayerService's component gets this service's binder, so a bind from the
      // activity connects to the instance created above.
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), service.get().onBind(Intent(app, PlayerService::class.java)))

      val intent = Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)
      // With a link, the intent becomes ACTION_VIEW carrying it as data; without one, it stays a
      // plain ACTION_MAIN launch.
      if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
      val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().start().resume().visible().get()
      val screen = ScreenDriver(activity)
      screen.settle()
      if (login != null) {
        // An unset password is typed as an empty string.
        screen.logIn(login, System.getProperty("start.password").orEmpty())
      }
      // Each text is tapped once it shows, as a user waits for it (a page may still be loading).
      taps.forEach { text -> if (!screen.waitFor { runCatching { screen.tap(text) }.isSuccess }) screen.tap(text) }
      // The last screen's answers from the stand-in come in and are laid out before it is written
      // (reading the screen lays it out: Robolectric draws no invalidated view). It is drawn each
      // round as a device draws its frames: a picture's crossfade (Coil's) starts at its first draw
      // and shows the picture only in a later one.
      val root = activity.window.decorView.rootView
      // The bitmap is sized from the decor view after resume, once it has been laid out.
      val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
      // Each round reads the texts, which lays the screen out, then draws and settles for five
      // rounds.
      repeat(20) { screen.texts(); root.draw(Canvas(shot)); screen.settle(5) }

      // Erasing to transparent clears the warm-up drawings, so the saved image holds only the
      // final frame.
      shot.eraseColor(0)
      root.draw(Canvas(shot))
      val texts = screen.texts()
      val out = File("target/start").apply { mkdirs() }
      File(out, "screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
      File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")

      // Only a plain start, with no link, login or taps, is expected to end on a screen showing a
      // password text; other runs only record what they reach.
      if (link == null && login == null && taps.isEmpty()) {
        assertTrue(texts.toString(), texts.any { it.contains("password", ignoreCase = true) })
      }
      val workManager = WorkManager.getInstance(app)
      // Each unique work name must hold exactly one request after the start.
      for (name in listOf("delete_realm_files", "delete_old_database_items")) {
        assertEquals(name, 1, workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS).size)
      }
      // The service built by hand is destroyed by hand, before the server closes.
      service.destroy()
    }
  }
}
