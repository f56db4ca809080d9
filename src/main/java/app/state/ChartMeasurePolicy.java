package app.state;

import androidx.compose.foundation.text.TextRangeLayoutModifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import compose.bridge.ComposeBridge;
import compose.bridge.MeasurePolicyAdapter;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits children into two groups: those whose parent data is a TextRangeLayoutModifier are
 * overlays, and all others are chart content.
 */
public final class ChartMeasurePolicy extends MeasurePolicyAdapter {
    public final Function0<Boolean> enabled;
    public final Function0<List<Rect>> chartItems;

    public ChartMeasurePolicy(Function0<Boolean> enabled, Function0<? extends List<Rect>> chartItems) {
        this.enabled = enabled;
        this.chartItems = (Function0<List<Rect>>) (Function0) chartItems;
    }

    @Override // MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> list, long constraints) {
        // Content children keep their order from list, because chart item i measures content child
        // i. There must be at least as many content children as items.
        ArrayList contentMeasurables = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = list.get(i);
            if (!(measurable.getParentData() instanceof TextRangeLayoutModifier)) {
                contentMeasurables.add(measurable);
            }
        }
        List<Rect> items = this.chartItems.invoke();
        ArrayList placedItems = null;
        // When chartItems returns null, placedItems stays null and no content child is measured or
        // placed.
        if (items != null) {
            placedItems = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int i = 0; i < itemCount; i++) {
                Rect bounds = items.get(i);
                Pair entry;
                // A null bound skips its item while the index still advances, so content child i
                // is never measured.
                if (bounds != null) {
                    // Measure the matching content child with the item's bounds
                    Placeable placeable = ComposeBridge.measure((Measurable) contentMeasurables.get(i),
                            ComposeBridge.maxConstraints((int) (float) Math.floor(bounds.getWidth()), (int) (float) Math.floor(bounds.getHeight())));
                    long offset = ComposeBridge.intOffset(Math.round(bounds.getLeft()), Math.round(bounds.getTop()));
                    entry = new Pair<>(placeable, ComposeBridge.boxIntOffset(offset));
                } else {
                    entry = null;
                }
                if (entry != null) {
                    placedItems.add(entry);
                }
            }
        }
        ArrayList overlayMeasurables = new ArrayList<>(list.size());
        int overlayCount = list.size();
        for (int i = 0; i < overlayCount; i++) {
            Measurable measurable = list.get(i);
            if (measurable.getParentData() instanceof TextRangeLayoutModifier) {
                overlayMeasurables.add(measurable);
            }
        }
        ArrayList placements = ComposeBridge.measureTextRanges(overlayMeasurables, this.enabled);
        // Content entries and overlay placements are handed together to one placement block.
        return measureScope.layout(ComposeBridge.constraintsMaxWidth(constraints), ComposeBridge.constraintsMaxHeight(constraints), MapsKt.emptyMap(), new ChartPlacementBlock(placedItems, placements));
    }
}
