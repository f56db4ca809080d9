package app.util4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.ByteArrayOutputStream

internal class ImageEncoder(private val context: Context) {
	/** Loads a [Drawable] image from a given source, [imageSrc]
	 *
	 * @param imageSrc The image source.
	 *
	 * @throws Throwable the error of a failed request
	 */
	suspend fun loadDrawable(imageSrc: Any): Drawable {
		val request = ImageRequest.Builder(context)
			.data(data = imageSrc)
			.build()
		val loader = context.imageLoader

		// A failed request rethrows its own throwable instead of returning a placeholder.
		return when (val result = loader.execute(request)) {
			is ErrorResult -> throw result.throwable
			is SuccessResult -> result.drawable
		}
	}

	/** Loads the [imageUri] and encodes the image resources to a Base-64 byte array.
	 *
	 * @return [String]-typed Base-64-encoded bytearray (i.e string).
	 */
	suspend fun encodeUriToBase64(imageUri: Uri): String {
		val drawable = loadDrawable(imageSrc = imageUri)

		// The format is chosen from intrinsic size: 800x300 gives 800 > 512, so JPEG; 512x512
		// stays PNG.
		val max = maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight)
		val bitmap = drawable.toBitmap()

		val maxMobDevScreenSize = 512
		val byteOut = ByteArrayOutputStream()
		val format = if (max > maxMobDevScreenSize) {
			Bitmap.CompressFormat.JPEG
		} else {
			Bitmap.CompressFormat.PNG
		}
		// Quality affects only JPEG; PNG is lossless and ignores it.
		val BF = 80
		bitmap.compress(format, /* quality = */ BF, byteOut)

		// DEFAULT flags wrap the output with line breaks.
		return Base64.encodeToString(byteOut.toByteArray(), Base64.DEFAULT)
	}
}
