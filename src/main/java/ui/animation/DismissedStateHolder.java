/*
 * Holds a composition local whose default, used when no provider is present, is
 * PanelState.Dismissed from SwitchSupplier variant 0, compared with structural equality.
 */
package ui.animation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class DismissedStateHolder {
    public static final ProvidableCompositionLocal dismissedState = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new SwitchSupplier(0));
}
