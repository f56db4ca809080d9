@file:JvmName("AlertDialogKt")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A confirmation dialog whose buttons are a column of [content] (the profile form's ConfirmDialog):
 * [title] and [text] over them, handed on to [confirmDialog].
 */
@Composable
fun AlertDialog(
  onDismiss: () -> Unit,
  modifier: Modifier,
  text: String,
  title: String,
  icon: (@Composable () -> Unit)? = null,
  content: @Composable ColumnScope.() -> Unit,
) = confirmDialog(onDismiss, modifier, title, text, icon) { Column { content() } }
