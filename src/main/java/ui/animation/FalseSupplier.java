/*
 * Supplies the default for FalseStateHolder.falseState; it always returns Boolean.FALSE, and
 * reading the holder field does not affect the result.
 */
package ui.animation;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        ProvidableCompositionLocal state = FalseStateHolder.falseState;
        return Boolean.FALSE;
    }
}
