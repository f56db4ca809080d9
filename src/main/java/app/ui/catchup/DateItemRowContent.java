/*
 * Draws the LazyRow item at one index. It takes the date at that index from $dates and shows it
 * with CatchupTopBar.DateHeader, marked selected when it equals $date. Through
 * WidthMeasureCallback it writes the item's measured width into $listState at the same index. On
 * click it passes the date to $onDateSelected through DateSelectCallback. Both callbacks are
 * remembered and rebuilt only when their inputs change.
 */
package app.ui.catchup;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.Density;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateItemRowContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final ArrayList $dates;
    public final SnapshotStateList $listState;
    public final Density $density;
    public final LocalDate $date;
    public final Function1 $onDateSelected;

    public DateItemRowContent(ArrayList arrayList, SnapshotStateList listState, Density density, LocalDate localDate, Function1 onDateSelected) {
        super(4);
        this.$dates = arrayList;
        this.$listState = listState;
        this.$density = density;
        this.$date = localDate;
        this.$onDateSelected = onDateSelected;
    }

    @Override // Function4
    public final Object invoke(Object scope, Object index, Object composerObj, Object changedObj) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerObj;
        int intValue2 = ((Number) changedObj).intValue();
        // With neither bit 2 nor bit 4 set, the composer decides: 4 if the item scope changed, 2
        // if not.
        if ((intValue2 & 6) == 0) {
            intValue2 = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        }
        // The same is done for the index, with 32 if it changed and 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips only when bits 2, 16 and 128 are set, bit 1 is clear and the composer allows
        // skipping; for example, 146 can skip, while 147 or 162 recompose.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // items is given the size of $dates, so indexes run from 0 to size minus 1.
            LocalDate localDate = (LocalDate) this.$dates.get(intValue);
            // Each startReplaceGroup here is closed by an endReplaceGroup in reverse order. Keep
            // them paired when adding or removing cached values.
            composer.startReplaceGroup(-983998044);
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-585926925);
            SnapshotStateList widths = this.$listState;
            boolean changedWidths = composer.changed(widths);
            // If the index bits are 32, it counts as changed without asking; if they are 16 alone,
            // 16 XOR 48 is 32, which is not above 32, so it counts as unchanged; other bit values
            // fall back to composer.changed.
            boolean changedIndex = ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32) | changedWidths;
            Density density = this.$density;
            boolean changedDensity = changedIndex | composer.changed(density);
            Object measureCallback = composer.rememberedValue();
            if (changedDensity || measureCallback == Composer.Companion.getEmpty()) {
                measureCallback = new WidthMeasureCallback(widths, intValue, density);
                composer.updateRememberedValue(measureCallback);
            }
            composer.endReplaceGroup();
            Modifier modifier = OnRemeasuredModifierKt.onSizeChanged(companion, (Function1) measureCallback);
            // LocalDate.equals compares year, month and day, so a different instance of the same
            // day still shows as selected.
            boolean areEqual = Intrinsics.areEqual(localDate, this.$date);
            composer.startReplaceGroup(-585922353);
            Function1 onDateSelected = this.$onDateSelected;
            boolean changedCallback = composer.changed(onDateSelected) | composer.changedInstance(localDate);
            Object selectCallback = composer.rememberedValue();
            if (changedCallback || selectCallback == Composer.Companion.getEmpty()) {
                selectCallback = new DateSelectCallback(onDateSelected, localDate);
                composer.updateRememberedValue(selectCallback);
            }
            composer.endReplaceGroup();
            CatchupTopBar.DateHeader(localDate, areEqual, modifier, (Function0) selectCallback, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
