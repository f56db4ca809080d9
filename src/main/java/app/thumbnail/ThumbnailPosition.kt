/*
 * cacheKey holds all three parameters, so Coil caches each cell's cut separately.
 */
package app.thumbnail

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/** Cuts thumbnail number position (row by row) out of a sheet of rows x columns thumbnails. */
class ThumbnailPosition(private val position: Int, private val rows: Int, private val columns: Int) :
    Transformation {
    override val cacheKey: String = "ThumbnailPosition($position,$rows,$columns)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width / columns
        val height = input.height / rows
        // Integer division: a 300×200 sheet of 2 rows by 3 columns gives 100×100 cells, and
        // position 4 starts at (100, 100).
        return Bitmap.createBitmap(input, position % columns * width, position / columns * height, width, height)
    }
}
