package app.ui.catchup;

import Z.E0_2;

import j$.time.LocalDate;

import java.util.ArrayList;

public final class EventListContent implements kc.p_2 {

    public final ArrayList $dates;
    public final LocalDate $date;
    public final androidx.compose.ui.e_2 $modifier;
    public final kc.l_2 $onSelect;

    public EventListContent(ArrayList arrayList, LocalDate localDate, androidx.compose.ui.e_2 modifier, kc.l_2 onSelect, int changed) {
        this.$dates = arrayList;
        this.$date = localDate;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
    }

    /**
     * Re-invokes CatchupTopBar.EventList with the captured dates, date, modifier and callback.
     * Flags always come from E0_2.c(1), whatever is passed.
     */
    @Override // kc.p_2
    public final Object k(Object composer, Object flags) {
        Integer num = (Integer) flags;
        num.intValue();
        CatchupTopBar.EventList(this.$dates, this.$date, this.$modifier, this.$onSelect, (Z.i_2) composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
