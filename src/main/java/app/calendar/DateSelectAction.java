package app.calendar;

import j$.time.LocalDate;

public final class DateSelectAction extends lc.m_2 implements kc.a_2 {

    public final kc.l_2<LocalDate, Xb.y_2> $onSelected;
    public final DatePickerState $state;

    public DateSelectAction(kc.l_2<? super LocalDate, Xb.y_2> onSelected, DatePickerState datePickerState) {
        super(0);
        this.$onSelected = (kc.l_2<LocalDate, Xb.y_2>) onSelected;
        this.$state = datePickerState;
    }

    @Override // kc.a_2
    public final Object c() {
        // The date is read from the state when the action runs, so the picker's latest value is
        // reported.
        this.$onSelected.a(this.$state.getDate());
        return Xb.y_2.a;
    }
}
