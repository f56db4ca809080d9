package app.ui.catchup;

import Z.E0_2;

import j$.time.LocalDate;

public final class DateHeaderContent implements kc.p_2 {
    public final LocalDate $date;
    public final boolean $selected;
    public final androidx.compose.ui.e_2 $modifier;
    public final kc.a_2 $onClick;

    public DateHeaderContent(LocalDate localDate, boolean selected, androidx.compose.ui.e_2 modifier, kc.a_2 onClick, int changed) {
        this.$date = localDate;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$onClick = onClick;
    }

    /**
     * Re-invokes CatchupTopBar.DateHeader with the captured date, selection, modifier and click
     * action. Flags always come from E0_2.c(1).
     */
    @Override // kc.p_2
    public final Object k(Object composer, Object flags) {
        Integer num = (Integer) flags;
        num.intValue();
        CatchupTopBar.DateHeader(this.$date, this.$selected, this.$modifier, this.$onClick, (Z.i_2) composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
