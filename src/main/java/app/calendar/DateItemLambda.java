package app.calendar;

import j$.time.LocalDate;

import picker.DateItemScope;

/**
 * Re-invokes DatePickerKt.DateItem with the captured date, state and scope. The stored changed
 * flags are forwarded with bit 0 forced on.
 */
public final class DateItemLambda extends lc.m_2 implements kc.p_2 {

    public final LocalDate $date;
    public final DatePickerState $state;
    public final DateItemScope $scope;
    public final int $$changed;

    public DateItemLambda(LocalDate date, DatePickerState state, DateItemScope scope, int changed) {
        super(2);
        this.$date = date;
        this.$state = state;
        this.$scope = scope;
        this.$$changed = changed;
    }

    @Override // kc.p_2
    public final Object k(Object composer, Object flags) {
        ((Number) flags).intValue();
        DatePickerKt.DateItem(this.$date, this.$state, this.$scope, (Z.i_2) composer, this.$$changed | 1);
        return Xb.y_2.a;
    }
}
