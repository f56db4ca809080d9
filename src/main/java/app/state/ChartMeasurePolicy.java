package app.state;

import androidx.compose.ui.layout.MeasurePolicy;

import com.google.android.gms.internal.measurement.Y1_2;
import kotlin.jvm.functions.Function0;
import Xb.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits children into two groups: those whose I() is a C1_2 are overlays, and all others are
 * chart content.
 */
public final class ChartMeasurePolicy implements MeasurePolicy {
    public final Function0<Boolean> enabled;
    public final Function0<List<r0.d_2>> chartItems;

    public ChartMeasurePolicy(Function0<Boolean> enabled, Function0<? extends List<r0.d_2>> chartItems) {
        this.enabled = enabled;
        this.chartItems = (Function0<List<r0.d_2>>) (Function0) chartItems;
    }

    @Override // MeasurePolicy
    public final int a(I0.n_2 scope, List list, int i) {
        return E2.G_2.c(this, scope, list, i);
    }

    @Override // MeasurePolicy
    public final int c(I0.n_2 scope, List list, int i) {
        return E2.G_2.e(this, scope, list, i);
    }

    @Override // MeasurePolicy
    public final int f(I0.n_2 scope, List list, int i) {
        return E2.G_2.f(this, scope, list, i);
    }

    @Override // MeasurePolicy
    public final I0.K_2 i(I0.L_2 measureScope, List<? extends I0.I_2> list, long constraints) {
        // Content children keep their order from list, because chart item i measures content child
        // i. There must be at least as many content children as items.
        ArrayList contentMeasurables = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            I0.I_2 measurable = list.get(i);
            if (!(measurable.I() instanceof C1_2)) {
                contentMeasurables.add(measurable);
            }
        }
        List<r0.d_2> items = this.chartItems.c();
        ArrayList placedItems = null;
        // When chartItems returns null, placedItems stays null and no content child is measured or
        // placed.
        if (items != null) {
            placedItems = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int i = 0; i < itemCount; i++) {
                r0.d_2 bounds = items.get(i);
                Pair entry;
                // A null bound skips its item while the index still advances, so content child i
                // is never measured.
                if (bounds != null) {
                    // Measure the matching content child with the item's bounds
                    I0.d0_2 placeable = ((I0.I_2) contentMeasurables.get(i))
                            .F(Q5.b_2.b((int) (float) Math.floor(bounds.c()), (int) (float) Math.floor(bounds.b()), 5));
                    long offset = Y1_2.b(Math.round(bounds.a), Math.round(bounds.b));
                    entry = new Pair<>(placeable, new f1.h_2(offset));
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
            I0.I_2 measurable = list.get(i);
            if (measurable.I() instanceof C1_2) {
                overlayMeasurables.add(measurable);
            }
        }
        ArrayList placements = n_2.d(overlayMeasurables, this.enabled);
        // Content entries and overlay placements are handed together to one placement block.
        return measureScope.j0(f1.a_2.h(constraints), f1.a_2.g(constraints), Yb.x_2.w, new ChartPlacementBlock(placedItems, placements));
    }

    @Override // MeasurePolicy
    public final int j(I0.n_2 scope, List list, int i) {
        return E2.G_2.d(this, scope, list, i);
    }
}
