package app.saved;

import java.util.List;

import androidx.compose.ui.ComposedKt;
import androidx.compose.ui.Modifier;
import draw.ClipKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import material.TabIndicators;
import material.TabPosition;
import shapes.RoundedCorners;
import snapshots.SnapshotStateList;
import unit.Dp;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Indicator for the tab at index. Its width comes from the measured tab widths, and it is clipped
 * to a pill.
 */
public final class TabIndicatorLambda implements Function3 {
    public final int index;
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
        TabIndicators indicators = TabIndicators.Default;
        int index = this.index;
        // index must be valid in both tabPositions and tabWidths; otherwise get throws.
        TabPosition currentTabPosition = (TabPosition) tabPositions.get(index);
        float tabWidth = this.tabWidths.get(index).value;
        Modifier.Companion companion = Modifier.Companion.EMPTY;
        Intrinsics.checkNotNullParameter(currentTabPosition, "currentTabPosition");

        // composed works out the placement from the captured width and tab position. The 50
        // percent corners round both ends.
        indicators.Indicator(ClipKt.clip(ComposedKt.composed(companion, new IndicatorPlacement(tabWidth, currentTabPosition)), RoundedCorners.percentShape(50)), 0.0f, 0L, composer, 0);
        return Unit.INSTANCE;
    }
}
