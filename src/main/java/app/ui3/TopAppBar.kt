/*
 * Lays out a plain form header in one row: a text Back button labelled from account_back, then the
 * title in the theme's titleLarge style.
 */
@file:JvmName("TopAppBarKt")

package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** A form screen's top bar: its back button, which [onBack] answers, and its [title]. */
@Composable
fun TopAppBar(title: String, onBack: () -> Unit) {
  // The row is centred vertically because the button and the titleLarge text differ in height.
  Row(verticalAlignment = Alignment.CenterVertically) {
    TextButton(onBack) { Text(stringResource(R.string.account_back)) }
    Text(title, style = MaterialTheme.typography.titleLarge)
  }
}
