/*
 * Holds the popup host's single shared content lambda, which draws nothing.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The scope that a popup host hands its content (PopupHostContentLambda); no caller reads a member of it. */
class AccessoryScope

/** The popup host's shared content lambda, given the host's scope; its callers give it nothing to draw. */
object AccessoryLambdas {
    /**
     * Ignores its scope argument, so whatever scope a host passes in has no effect.
     */
    private val host: @Composable (AccessoryScope) -> Unit = { }

    @JvmField
    val hostContent: ComposableLambda = composableLambdaInstance(-1327442908, false, host)
}
