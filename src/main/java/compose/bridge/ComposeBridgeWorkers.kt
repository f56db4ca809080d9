/*
 * Sets a graphics layer's compositing strategy from a plain Int, for Java code that builds a
 * graphicsLayer block.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/* app/workers (MultiLambda's graphicsLayer block): Java-callable names for the mangled members it calls. */

/** Sets the layer's compositing strategy by its value: 1 offscreen, 2 modulate alpha, else auto. */
fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
  // Any value other than 1 or 2, including 0 and -1, falls back to Auto, so an unknown code never
  // throws.
  scope.compositingStrategy = when (strategy) {
    1 -> CompositingStrategy.Offscreen
    2 -> CompositingStrategy.ModulateAlpha
    else -> CompositingStrategy.Auto
  }
}
