/*
 * Picks the date group that holds the first visible event and makes that group's date the selected
 * date. invokeSuspend walks $dates in order and, within each group, its events, comparing each
 * startTime with the current firstVisibleTime value; the first match ends the search. create
 * copies the captured list and states into a fresh instance for each run, and invoke builds one
 * and runs it at once.
 */
package app.ui.catchup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cards.ImageCardItem;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.library.channel.ChannelCatchupTopBarKt$rememberDateOfFirstVisibleEvent$1$1", f = "ChannelCatchupTopBar.kt", l = {}, m = "invokeSuspend")
public final class FirstVisibleDateUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final List<DateGroup> dates;
    public final MutableState<LocalDate> selectedDate$delegate;
    public final State<Long> firstVisibleTime;

    public FirstVisibleDateUpdater(List<DateGroup> list, MutableState<LocalDate> selectedDate, State<Long> state, Continuation continuation) {
        super(2, continuation);
        this.dates = list;
        this.selectedDate$delegate = selectedDate;
        this.firstVisibleTime = state;
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FirstVisibleDateUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FirstVisibleDateUpdater(this.dates, this.selectedDate$delegate, this.firstVisibleTime, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object next;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; the run started by invoke passes Unit,
        // so nothing is thrown.
        ResultKt.throwOnFailure(result);
        Iterator it = this.dates.iterator();
        outer:
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Iterable<ImageCardItem> events = (Iterable) ((DateGroup) next).events;
            // Empty collections are skipped without an iterator; an empty non-Collection iterable
            // is also passed over, because its loop ends at once.
            if (events instanceof Collection && ((Collection) events).isEmpty()) {
                continue;
            }
            for (ImageCardItem event : events) {
                long startTime = event.startTime;
                // A null value matches no event, so the search ends with no group and the
                // selection stays as it was.
                Long firstVisible = this.firstVisibleTime.getValue();
                if (firstVisible != null && startTime == firstVisible.longValue()) {
                    // Leaves both loops with next holding the matching group; for example, groups
                    // A (events 10 and 20) and B (event 30) with firstVisible 30 select B's date.
                    break outer;
                }
            }
        }
        DateGroup dateGroup = (DateGroup) next;
        if (dateGroup != null) {
            this.selectedDate$delegate.setValue(dateGroup.date);
        }
        return Unit.INSTANCE;
    }
}
