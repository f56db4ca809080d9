/*
 * Ties a resource to a composition: the effect returns a ScopedResourceDisposer, and the runtime's
 * call to dispose passes straight to release.
 */
package ui.animation

import androidx.compose.runtime.DisposableEffectResult

/** Something a composition holds while it is shown and releases when it leaves (ActionLambda kind 0). */
fun interface ScopedResource {
  fun release()
}

/** What ActionLambda's kind 0 effect returns: releases the resource when the effect leaves. */
class ScopedResourceDisposer(private val resource: ScopedResource) : DisposableEffectResult {
  override fun dispose() = resource.release()
}
