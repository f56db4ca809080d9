/*
 * Turns a date selection into a coroutine: each call launches CatchupTopBar.LaunchDateSelection in
 * $scope with the dates, the chosen date, the events and the list state, and returns without
 * waiting. Each selection starts its own launch.
 */
package app.ui.catchup;

import androidx.compose.foundation.lazy.LazyListState;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnDateSelected implements Function1 {
    public final CoroutineScope $scope;
    public final ArrayList $dates;
    public final List $events;
    public final LazyListState $repository;

    public LaunchOnDateSelected(CoroutineScope scope, ArrayList arrayList, List list, LazyListState repository) {
        this.$scope = scope;
        this.$dates = arrayList;
        this.$events = list;
        this.$repository = repository;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        LocalDate localDate = (LocalDate) value;
        // A null date throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(localDate, "it");
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CatchupTopBar.LaunchDateSelection(this.$dates, localDate, this.$events, this.$repository, null));
        return Unit.INSTANCE;
    }
}
