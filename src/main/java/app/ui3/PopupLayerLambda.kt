/*
 * Applies the popup's current alpha and scale to a graphics layer. It reads the States inside the
 * layer lambda, so their changes update the layer without recomposing.
 */
package app.ui3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * PopupHelper.animatedPopupContent's layer: the popup's alpha and scale as their animations stand,
 * growing from [origin] (the transform origin's two fractions, packed as two floats).
 */
class PopupLayerLambda(private val origin: Long, private val alpha: State<Float>, private val scale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
        layer.alpha = alpha.value
        // The high 32 bits hold the x fraction and the low 32 bits the y fraction.
        layer.transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
