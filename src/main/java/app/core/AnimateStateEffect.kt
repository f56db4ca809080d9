/*
 * Coroutine body that drains a channel of animation targets and launches one animateTo per target.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The effect of [AnimateAsStateKt.animateValueAsState]: each target the channel receives (the
 * latest one where several wait) is animated to with the current spec, in its own coroutine, and
 * the finished listener, where one is set, gets the value reached.
 */
class AnimateStateEffect(
    private val channel: Channel<Any?>,
    private val animatable: Animatable<Any?, AnimationVector>,
    private val animationSpec: State<AnimationSpec<Any?>>,
    private val listener: State<Function1<Any?, Unit>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collect(scope) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun collect(scope: CoroutineScope) {
        // Suspends until a target arrives; the loop ends only when the channel is closed.
        for (target in channel) {
            // Takes at most one more waiting target. With a, b and c queued, the first pass
            // animates to b and the next to c; a is dropped.
            val newTarget = channel.tryReceive().getOrNull() ?: target
            // Launches run concurrently. A newer animateTo cancels the one in progress on the same
            // Animatable, so the older one's listener call never happens.
            scope.launch {
                // A target equal to the current target starts nothing and calls no listener.
                if (newTarget != animatable.targetValue) {
                    // The spec is read through its State at launch, so the latest one applies.
                    animatable.animateTo(newTarget, animationSpec.value)
                    listener.value?.invoke(animatable.value)
                }
            }
        }
    }
}
