/*
 * Indicator content for a tab row. From the tab positions it is given, it takes the entry at its
 * captured index, reads the width stored at the same index, and draws ComposeBridge.TabIndicator.
 * That indicator is placed by IndicatorPlacement and clipped to fully rounded ends.
 */
package app.saved;

import java.util.List;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TabPosition;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Dp;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class TabIndicatorLambda implements Function3 {
    public final int index;
    /**
     * This is a snapshot list read during composition, so a later write to it causes this
     * indicator to recompose.
     */
    public final SnapshotStateList<Dp> tabWidths;

    public TabIndicatorLambda(int index, SnapshotStateList<Dp> tabWidths) {
        this.index = index;
        this.tabWidths = tabWidths;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List tabPositions = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                int index = this.index;
        // index must be in range for both tabPositions and tabWidths; otherwise get throws
        // IndexOutOfBoundsException.
        TabPosition currentTabPosition = (TabPosition) tabPositions.get(index);
        // The Dp value is unwrapped to its float so it can be handed to IndicatorPlacement.
        float tabWidth = this.tabWidths.get(index).getValue();
        Modifier.Companion companion = Modifier.Companion;
        Intrinsics.checkNotNullParameter(currentTabPosition, "currentTabPosition");

        // composed builds the IndicatorPlacement modifier at each place it is used.
        // RoundedCornerShape(50) is a percent, so the indicator's ends are half-circles.
        ComposeBridge.TabIndicator(ClipKt.clip(ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), new IndicatorPlacement(tabWidth, currentTabPosition)), RoundedCornerShapeKt.RoundedCornerShape(50)), composer, 0);
        return Unit.INSTANCE;
    }
}
