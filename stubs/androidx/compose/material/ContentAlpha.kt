// Stand-in for Compose Material (M2) androidx.compose.material.LocalContentAlpha (not served here):
// the content alpha local, 1 unless provided; the first commit's app bar pieces provide it.
@file:JvmName("ContentAlphaKt")

package androidx.compose.material

import androidx.compose.runtime.compositionLocalOf

val LocalContentAlpha = compositionLocalOf { 1f }
