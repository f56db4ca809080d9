@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// ---- w13 (app/filter) ----

/** fadeIn() with its default spec (Java sees no `$default` of it). */
fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

/** fadeOut() with its default spec. */
fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()
