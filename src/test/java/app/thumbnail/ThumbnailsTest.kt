package app.thumbnail

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import app.repository.PlayerRepository
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * Seek thumbnails from the start over the stand-in middleware, as anna: a VOD stream's manifest
 * names the sprite sheets, and the seek preview's effect (ThumbnailLoadEffect) shows the tile of
 * the position it is given, cut out of the sheet that holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThumbnailsTest {

  @Test
  fun theSeekPreviewShowsThePositionsTileOutOfItsSheet() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val manifest = runBlocking { koin.get<PlayerRepository>().vodStream(501L) }.thumbnails!!
      assertEquals(3, manifest.thumbnailsZoom.columns)

      // Position 7 is on the second sheet of 2 x 3 thumbnails: its second tile.
      val position = mutableStateOf(7)
      val image = mutableStateOf<Painter?>(null)
      // The effect is private to its file: the seek preview runs it in a composition.
      val effectClass = Class.forName("app.thumbnail.ThumbnailLoadEffect")
      val effect = effectClass.declaredConstructors.single().apply { isAccessible = true }
        .newInstance(position, manifest, RuntimeEnvironment.getApplication(), image)
      val invoke = effectClass.getMethod("invoke", CoroutineScope::class.java, Continuation::class.java).apply { isAccessible = true }
      val scope = CoroutineScope(Dispatchers.Default)
      scope.launch { suspendCoroutineUninterceptedOrReturn<Unit> { invoke.invoke(effect, this, it) } }
      repeat(250) {
        if (image.value != null) return@repeat
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
      }
      scope.cancel()

      val painter = image.value as BitmapPainter
      val field = BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }
      val tile = (field.get(painter) as ImageBitmap).asAndroidBitmap()
      assertEquals(40, tile.width)
      assertEquals(24, tile.height)
      val expected = MiddlewareServer.thumbnailColour(7)
      val actual = tile.getPixel(20, 12)
      for (shift in listOf(16, 8, 0)) {
        assertTrue("tile colour ${Integer.toHexString(actual)} for ${Integer.toHexString(expected)}",
          abs((actual shr shift and 0xFF) - (expected shr shift and 0xFF)) < 24)
      }
    }
  }
}
