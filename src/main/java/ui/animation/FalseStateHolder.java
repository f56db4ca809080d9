/*
 * Holds a composition local whose default, used when nothing provides a value, is Boolean.FALSE
 * from FalseSupplier, compared with structural equality.
 */
package ui.animation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class FalseStateHolder {
    public static final ProvidableCompositionLocal falseState = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new FalseSupplier());
}
