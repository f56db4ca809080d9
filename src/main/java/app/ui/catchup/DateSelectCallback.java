package app.ui.catchup;

import j$.time.LocalDate;

/**
 * Reports the date fixed at construction, unlike DateSelectAction, which reads the state each
 * time.
 */
public final class DateSelectCallback implements kc.a_2 {
    public final kc.l_2<LocalDate, Xb.y_2> $callback;
    public final LocalDate $date;

    public DateSelectCallback(kc.l_2<? super LocalDate, Xb.y_2> callback, LocalDate localDate) {
        this.$callback = (kc.l_2<LocalDate, Xb.y_2>) callback;
        this.$date = localDate;
    }

    @Override // kc.a_2
    public final Object c() {
        this.$callback.a(this.$date);
        return Xb.y_2.a;
    }
}
