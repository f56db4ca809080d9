/*
 * Captures the arguments of one CatchupTopBar.EventList call (date list, selected date, modifier
 * and select callback) so that the same call can be repeated later against the Composer passed to
 * invoke.
 */
package app.ui.catchup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventListContent implements Function2 {

    public final ArrayList $dates;
    public final LocalDate $date;
    public final Modifier $modifier;
    public final Function1 $onSelect;

    public EventListContent(ArrayList arrayList, LocalDate localDate, Modifier modifier, Function1 onSelect, int changed) {
        this.$dates = arrayList;
        this.$date = localDate;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
    }

    /**
     * Re-invokes CatchupTopBar.EventList with the captured dates, date, modifier and callback.
     * Flags always come from RecomposeScopeImplKt.updateChangedFlags(1), whatever is passed.
     */
    @Override // Function2
    public final Object invoke(Object composer, Object flags) {
        // The flags argument must be an Integer or this cast throws ClassCastException; its value
        // is then dropped.
        Integer num = (Integer) flags;
        num.intValue();
        CatchupTopBar.EventList(this.$dates, this.$date, this.$modifier, this.$onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
