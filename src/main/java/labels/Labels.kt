/*
 * Stacks a one-line title and an optional one-line subtitle in a Column; both text styles are read
 * from Material's LocalTypography during composition.
 */
@file:JvmName("LabelsKt")

package labels

import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A title over a second line in the caption style (the second line left out when empty). */
@Composable
fun TwoLineLabel(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier) {
        Text(title, maxLines = 1, style = LocalTypography.current.body1)
        // isNullOrEmpty covers both null and empty text, so the caption line takes no space unless
        // it has text.
        if (!subtitle.isNullOrEmpty()) Text(subtitle, maxLines = 1, style = LocalTypography.current.caption)
    }
}
