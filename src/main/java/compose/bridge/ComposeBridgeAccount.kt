@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme's surface colour, packed. */
@Composable
fun surfaceColor(): Long = MaterialTheme.colorScheme.surface.value.toLong()

/** PaddingValues.calculateTopPadding() in dp, which Java can't name. */
fun topPadding(padding: androidx.compose.foundation.layout.PaddingValues): Float = padding.calculateTopPadding().value

/** PaddingValues.calculateBottomPadding() in dp. */
fun bottomPadding(padding: androidx.compose.foundation.layout.PaddingValues): Float = padding.calculateBottomPadding().value

/** rememberSaveable(inputs, init) for a MutableState (the state saver's overload, which Java can't pick). */
@Composable
fun <T> rememberSaveableState(inputs: Array<Any?>, init: () -> androidx.compose.runtime.MutableState<T>): androidx.compose.runtime.MutableState<T> =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)
