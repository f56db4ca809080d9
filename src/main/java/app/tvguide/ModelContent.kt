/*
 * @file:JvmName fixes ModelContentKt as the Java class holding ModelContent. The title is drawn on
 * one line, and a null modifier becomes the plain Modifier.
 */
@file:JvmName("ModelContentKt")

package app.tvguide

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What ModelContentComposable draws for an item: its [title]. */
class ContentModel(@JvmField val title: String)

/** The model's title (ModelContentComposable draws it with no modifier of its own). */
@Composable
fun ModelContent(model: ContentModel, modifier: Modifier?) {
    Text(model.title, modifier ?: Modifier, maxLines = 1)
}
