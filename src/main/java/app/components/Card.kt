/*
 * Composable card: wraps caller content in a Box and makes the whole box clickable.
 */
@file:JvmName("CardKt")

package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card: its content in a box that [onClick] answers a tap on while [enabled]. */
@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable BoxScope.() -> Unit) {
    // clickable goes on top of the caller's modifier. With enabled false, taps are ignored but the
    // content still shows.
    Box(modifier.clickable(enabled = enabled, onClick = onClick), content = content)
}
