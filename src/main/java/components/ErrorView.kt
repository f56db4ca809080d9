/*
 * Centres a message and a retry button in the whole available area. String resources fill in when
 * the error has no message or no label is given.
 */
@file:JvmName("ErrorViewKt")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.obvano.mobile.R

/**
 * A failure shown in place of content: the error's message (or a general one) and a button that
 * tries again.
 */
@Composable
fun ErrorView(error: Throwable, onRetry: () -> Unit, modifier: Modifier = Modifier, retryLabel: String? = null) {
  // spacedBy with CenterVertically keeps 16 dp between the two children and also centres the pair
  // as one block.
  Column(
    modifier = modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Only a null message falls back to the general text. An empty but non-null message shows as
    // empty text.
    Text(error.message ?: stringResource(R.string.error_general), textAlign = TextAlign.Center)
    // onRetry is passed straight through, so every tap calls it; nothing here disables the button
    // while a retry runs.
    Button(onClick = onRetry) {
      Text(retryLabel ?: stringResource(R.string.error_retry))
    }
  }
}
