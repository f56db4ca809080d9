/*
 * A non-null modifier replaces fillMaxSize rather than adding to it, so a caller that passes one
 * sets the size itself. The indicator is indeterminate.
 */
package app.tvguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** What the guide shows while a day loads: a progress indicator in the middle (null: fill all). */
@Composable
fun GuidePlaceholder(modifier: Modifier?) {
    Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
