/*
 * Lays out the horizontal date strip inside a BoxWithConstraints and starts the scroll-to-date
 * work. It remembers the row content (a ChannelListLambda with classId 0) and a ScrollToDate
 * block, rebuilding each only when its inputs change. It then renders a LazyRow driven by
 * $repository and launches the scroll block with LaunchedEffect keyed on $date. The $widths list
 * is shared: row items write their measured widths into it, and the same list is handed to the
 * scroll block together with density and the box scope.
 */
package app.ui.catchup;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import compose.bridge.ComposeBridge;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CatchupContent implements Function3 {

    public final LazyListState $repository;
    public final ArrayList $dates;
    public final SnapshotStateList $widths;
    public final Density $density;
    public final LocalDate $date;
    public final Function1<LocalDate, Unit> $onDateSelected;
    public final CoroutineScope $scope;

    public CatchupContent(LazyListState repository, ArrayList arrayList, SnapshotStateList widths, Density density, LocalDate localDate, Function1 onDateSelected, CoroutineScope scope) {
        this.$repository = repository;
        this.$dates = arrayList;
        this.$widths = widths;
        this.$density = density;
        this.$date = localDate;
        this.$onDateSelected = onDateSelected;
        this.$scope = scope;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // With neither bit 2 nor bit 4 set, the composer decides: 4 if the box scope changed since
        // the last run, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skips only when bits 2 and 16 are set, bit 1 is clear and the composer allows skipping;
        // for example, 18 can skip, while 19 or 20 recompose.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaddingValues contentPadding = ComposeBridge.paddingValues(16, 0.0f);
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(8);
            ArrayList arrayList = this.$dates;
            composer.startReplaceGroup(705773987);
            ArrayList arrayList2 = this.$dates;
            boolean changedDates = composer.changedInstance(arrayList2);
            SnapshotStateList widths = this.$widths;
            boolean changedWidths = changedDates | composer.changed(widths);
            Density density = this.$density;
            boolean changedDensity = changedWidths | composer.changed(density);
            LocalDate localDate = this.$date;
            boolean changedRow = changedDensity | composer.changedInstance(localDate) | composer.changed(this.$onDateSelected);
            Object rowContent = composer.rememberedValue();
            // The row content is rebuilt when the dates, widths, density, date or callback change,
            // or on the first run when nothing is stored yet.
            if (changedRow || rowContent == Composer.Companion.getEmpty()) {
                rowContent = new ChannelListLambda(arrayList2, widths, density, localDate, this.$onDateSelected, 0);
                composer.updateRememberedValue(rowContent);
            }
            composer.endReplaceGroup();
            // The remembered ChannelListLambda becomes the row content and $repository the list
            // state; the row fills the width and gets height 36 through ComposeBridge.height.
            LazyDslKt.LazyRow(ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 36), this.$repository, contentPadding, false, spacing, null, null, false, (Function1) rowContent, composer, 24966, 232);
            composer.startReplaceGroup(705789712);
            CoroutineScope coroutineScope = this.$scope;
            // (intValue & 14) == 4 holds when the box scope was flagged as changed, so a new
            // constraints scope also rebuilds the scroll block.
            boolean changedEffect = (intValue & 14) == 4 | (composer.changedInstance(coroutineScope) | composer.changedInstance(arrayList) | composer.changedInstance(localDate)) | composer.changed(widths) | composer.changed(density) | composer.changed(this.$repository);
            Object scrollEffect = composer.rememberedValue();
            if (changedEffect || scrollEffect == Composer.Companion.getEmpty()) {
                scrollEffect = new ScrollToDate(coroutineScope, arrayList, localDate, boxWithConstraintsScope, widths, density, this.$repository, null);
                composer.updateRememberedValue(scrollEffect);
            }
            composer.endReplaceGroup();
            // The effect restarts only when $date changes; a block rebuilt for other inputs is not
            // run until the next date change.
            EffectsKt.LaunchedEffect(localDate, (Function2) scrollEffect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
