/*
 * Shows the seek-bar preview thumbnail for the dragged position, taken from image sheets that the
 * manifest describes. SeekThumbnail keeps the position in whole seconds and the shown painter in
 * two states. A LaunchedEffect runs ThumbnailLoadEffect, which watches the position state and maps
 * each second to a sheet and a tile. It loads that sheet with Coil on the IO dispatcher and writes
 * the resulting painter back to the image state.
 */
package app.thumbnail

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.drawablepainter.DrawablePainter
import eu.obvano.core.model.ThumbnailsManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

/**
 * The seek preview: the thumbnail of the place [positionMs] that the seek bar is dragged to, one a
 * second of the media (the manifest gives no other step), loaded by ThumbnailLoadEffect; the last
 * tile stays until the next one is loaded.
 */
@Composable
fun SeekThumbnail(manifest: ThumbnailsManifest, positionMs: Long, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on the manifest, so a new manifest starts with fresh state; positions are whole
    // seconds, e.g. 61500 ms gives 61.
    val position = remember(manifest) { mutableStateOf((positionMs / 1000).toInt()) }
    // Runs after each successful composition, so the running effect sees new positions through
    // this state instead of being restarted.
    SideEffect { position.value = (positionMs / 1000).toInt() }
    val image = remember(manifest) { mutableStateOf<Painter>(ColorPainter(Color.Transparent)) }
    // Restarted only when the manifest changes; position updates reach the running effect through
    // the position state.
    LaunchedEffect(manifest) { with(ThumbnailLoadEffect(position, manifest, context, image)) { invoke() } }
    Image(image.value, null, modifier)
}

private class ThumbnailLoadEffect(
    private val placeholderState: MutableState<Int>,
    private val manifest: ThumbnailsManifest,
    private val context: Context,
    private val imageState: MutableState<Painter>
) {

    suspend fun CoroutineScope.invoke() {
        // conflate keeps only the newest second while a sheet is loading, so a fast drag skips
        // intermediate tiles instead of queuing them.
        val positions = snapshotFlow { placeholderState.value }
            .conflate()
        val flow = ThumbnailFlow(positions, manifest, context)
            .flowOn(Dispatchers.IO)
        flow.collect(ThumbnailStateCollector(imageState))
    }

    private class ThumbnailFlow(source: Flow<Int>, manifest: ThumbnailsManifest, context: Context) :
        Flow<Painter> {
        private val source = source
        private val manifest = manifest
        private val context = context
        override suspend fun collect(collector: FlowCollector<Painter>) {
            source.collect(ThumbnailFlowCollector(collector, manifest, context))
        }

        private class ThumbnailFlowCollector(
            private val collector: FlowCollector<Painter>,
            private val manifest: ThumbnailsManifest,
            private val context: Context
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val thumbnailsZoom = manifest.thumbnailsZoom
                val rows = thumbnailsZoom.rows
                val columns = thumbnailsZoom.columns
                // Each sheet holds rows * columns thumbnails
                val count = rows * columns
                // Sheets are numbered from 1: with 5 rows and 5 columns, count is 25, and second
                // 61 gives sheet 61 / 25 + 1 = 3 and tile 61 % 25 = 11.
                val thumbnailSheetNumber = value / count + 1
                val position = value % count
                val pos =
                    if (count > 1) listOf(ThumbnailPosition(position, rows, columns)) else emptyList()
                val req = ImageRequest.Builder(context)
                    .data(manifest.url + "/t" + thumbnailSheetNumber + ".jpg")
                    .transformations(pos)
                    .size(Size.ORIGINAL)
                    .build()
                val drawable =
                    context.imageLoader
                        .execute(req)
                        .drawable
                // A failed or empty load emits nothing, so the previous thumbnail stays on screen.
                if (drawable != null) {
                    // Bitmaps are wrapped directly in a BitmapPainter; any other drawable is
                    // wrapped in a DrawablePainter.
                    val painter = if (drawable is BitmapDrawable) {
                        BitmapPainter(drawable.bitmap.asImageBitmap())
                    } else {
                        DrawablePainter(drawable)
                    }
                    collector.emit(painter)
                }
            }
        }
    }

    private class ThumbnailStateCollector(private val imageState: MutableState<Painter>) :
        FlowCollector<Painter> {
        override suspend fun emit(value: Painter) {
            imageState.value = value
        }
    }
}
