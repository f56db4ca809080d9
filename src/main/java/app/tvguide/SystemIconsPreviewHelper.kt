/*
 * @file:JvmName fixes the Java class name, and @JvmField exposes lambda and itemLambda as plain
 * static fields. Both wrap private top-level lambdas, so each exists once per process and every
 * guide shares the same instance. The casts assert that their runtime type is ComposableLambda.
 */
@file:JvmName("SystemIconsPreviewHelperKt")

package app.tvguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The guide's fixed cell contents, built once and shared by every guide: the top-left corner over
 * the channel column (left empty, so the guide's background shows) and a timeline hour cell (the
 * slot's start time, "HH:mm" in the device's zone).
 */

private val topCorner: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize())
}

/**
 * Keyed on the slot, so the text is formatted only when a new slot arrives: a slot starting at
 * 18:00 shows "18:00".
 */
private val timelineHour: @Composable (TimeSlot) -> Unit = { slot ->
    val text = remember(slot) { SimpleDateFormat("HH:mm", Locale.getDefault()).format(slot.start) }
    Box(Modifier.fillMaxSize().padding(start = 4.dp), contentAlignment = Alignment.CenterStart) {
        // Drawn 4 dp in from the start and centred vertically.
        Text(text = text, style = MaterialTheme.typography.labelMedium)
    }
}

/** The top-left corner cell (the compiler's composable lambda itself: a second wrap would not run). */
@JvmField
val lambda: ComposableLambda = topCorner as ComposableLambda

/** A timeline cell: called with the cell's TimeSlot. */
@JvmField
val itemLambda: ComposableLambda = timelineHour as ComposableLambda
