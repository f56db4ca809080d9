/*
 * Shows a content header's title as text that runs a callback when tapped.
 */
@file:JvmName("ContentHeaderKt")

package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A content header: its title, a tap on it goes to [onClick]. */
@Composable
fun ContentHeader(modifier: Modifier, info: ContentHeaderInfo, onClick: () -> Unit) {
    Text(info.title, modifier.clickable(onClick = onClick))
}
