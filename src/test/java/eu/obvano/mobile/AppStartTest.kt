package eu.obvano.mobile

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The README's start command: the app as a user opens it, MotvApp from the manifest and then
 * MainActivity through create, start and resume, with the stand-in middleware on 127.0.0.1 as the
 * stored provider. Writes a screenshot and the text on the screen to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStartTest {

  @Test
  fun startsAsAUserOpensIt() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      // PlayerService is not running: with flags 0 the bind never connects, as on a device.
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))

      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

      val root = activity.window.decorView.rootView
      val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
      root.draw(Canvas(shot))
      val texts = screenTexts(root)
      val out = File("target/start").apply { mkdirs() }
      File(out, "screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
      File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")

      assertTrue(texts.toString(), texts.any { it.contains("password", ignoreCase = true) })
      val workManager = WorkManager.getInstance(app)
      for (name in listOf("delete_realm_files", "delete_old_database_items")) {
        assertEquals(name, 1, workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS).size)
      }
    }
  }

  private fun screenTexts(view: View): List<String> {
    val compose = findCompose(view) ?: return emptyList()
    return compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
      node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
  }

  private fun findCompose(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
    return null
  }
}
