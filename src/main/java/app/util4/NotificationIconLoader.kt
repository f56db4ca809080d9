package app.util4

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.withTimeout

/** Function to load the icon used in Android notifications, with a five-second timeout.
 *
 * @param request The image request to execute.
 */
internal suspend fun notificationIconLoader(
	request: ImageRequest
): Bitmap? = withTimeout(5000) {
	val loader = request.context.imageLoader
	// Null only when the result has no drawable; going past 5000 ms throws a timeout cancellation
	// instead.
	val drawable = loader.execute(request).drawable ?: return@withTimeout null
	drawable.toBitmap()
}
