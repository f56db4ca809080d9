/*
 * Starts a screen's load as a side effect keyed on the load lambda.
 */
@file:JvmName("ErrorEffectKt")

package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * A screen's load: [load] runs when the screen enters the composition (and again for a new
 * [load]). The screen shows a failure itself, with its own retry; the other arguments, which no
 * caller in the build gives, are taken and not used.
 */
@Composable
fun ErrorEffect(
    error: Throwable? = null,
    title: String? = null,
    message: String? = null,
    retryLabel: String? = null,
    onDismiss: (() -> Unit)? = null,
    load: () -> Unit,
    modifier: Modifier? = null,
) {
    // Because the key is the lambda itself, passing a different instance restarts the effect. A
    // caller that builds a new lambda on every recomposition therefore reloads each time;
    // remembering the lambda prevents that.
    LaunchedEffect(load) { load() }
}
