/*
 * Turns a handler of image sources into a no-argument callback that always passes
 * ImageSource.Camera.
 */
package profile.ui

/** The image source sheet's camera entry: each call hands [ImageSource.Camera] to [onSelect]. */
class SelectionCallback(private val onSelect: (ImageSource) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
  override fun invoke() = onSelect(ImageSource.Camera)
}
