// Stand-in for Compose Material (M2) androidx.compose.material.LocalContentColor (not served
// here): the content color local, black unless provided.
@file:JvmName("ContentColorKt")

package androidx.compose.material

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor = compositionLocalOf { Color.Black }
