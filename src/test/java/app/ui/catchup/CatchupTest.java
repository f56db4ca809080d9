package app.ui.catchup;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.IntSize;

import cards.ImageCardItem;

import compose.bridge.ComposeBridge;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CatchupTest {
    private static final LocalDate MON = LocalDate.of(2026, 12, 7);
    private static final LocalDate TUE = LocalDate.of(2026, 12, 8);

    private static final List<DateGroup> GROUPS = Arrays.asList(
            new DateGroup(MON, Collections.emptyList()),
            new DateGroup(MON, Arrays.asList(new ImageCardItem(1000L), new ImageCardItem(2000L))),
            new DateGroup(TUE, Arrays.asList(new ImageCardItem(3000L))));

    private static LocalDate select(Long firstVisible) {
        MutableState<LocalDate> selected = SnapshotStateKt.mutableStateOf(LocalDate.of(2000, 1, 1), SnapshotStateKt.structuralEqualityPolicy());
        new FirstVisibleDateUpdater(GROUPS, selected, SnapshotStateKt.mutableStateOf(firstVisible, SnapshotStateKt.structuralEqualityPolicy()), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        return selected.getValue();
    }

    @Test
    public void firstVisibleEventSelectsItsDate() {
        assertEquals(TUE, select(3000L));
        assertEquals(MON, select(2000L));
    }

    @Test
    public void noMatchOrNoVisibleEventKeepsTheSelection() {
        assertEquals(LocalDate.of(2000, 1, 1), select(2500L));
        assertEquals(LocalDate.of(2000, 1, 1), select(null));
    }

    @Test
    public void measuredHeaderWidthIsStoredInDpAtItsIndex() throws Exception {
        SnapshotStateList<Object> widths = new SnapshotStateList<>();
        widths.add(ComposeBridge.boxDp(0f));
        widths.add(ComposeBridge.boxDp(0f));
        // 200 px wide, 50 px high, at density 2: 100 dp.
        Object size = IntSize.class.getMethod("box-impl", long.class).invoke(null, (200L << 32) | 50L);
        new WidthMeasureCallback(widths, 1, DensityKt.Density(2f, 1f)).invoke(size);
        assertEquals(Arrays.asList(ComposeBridge.boxDp(0f), ComposeBridge.boxDp(100f)), widths);
    }
}
