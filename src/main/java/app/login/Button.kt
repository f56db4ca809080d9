/*
 * Two login buttons, each with a fixed label from string resources. Each has a plain overload that
 * takes the change flags and composer first, so a restart lambda can call it. That overload runs
 * the composable body through composeWith with the caller's composer and flags.
 */
package app.login

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/**
 * The QR login's "Scan the QR code" (QrLoginScreen); its restart lambda is ButtonRecomposer, which
 * gives it no label of its own.
 */
@Composable
fun ButtonDisplay(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  // The label comes from string resources. onClick, modifier and enabled pass through unchanged,
  // so a disabled button ignores taps.
  Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(stringResource(R.string.qr_login_scan)) }
}

/** ButtonDisplay as its restart lambda (ButtonRecomposer) calls it: flags and composer first. */
fun ButtonDisplay(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
  composeWith(composer, changed) { ButtonDisplay(onClick, modifier, enabled) }

/** The login form's "Log in with a QR code"; its restart lambda is OutlinedButtonRecomposer. */
@Composable
fun OutlinedButtonDisplay(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  // Same pass-through as ButtonDisplay, in the outlined style.
  OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(stringResource(R.string.login_qr)) }
}

/** OutlinedButtonDisplay as its restart lambda (OutlinedButtonRecomposer) calls it: flags and composer first. */
fun OutlinedButtonDisplay(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
  composeWith(composer, changed) { OutlinedButtonDisplay(onClick, modifier, enabled) }
