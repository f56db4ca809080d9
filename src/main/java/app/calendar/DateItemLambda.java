/*
 * Stores the arguments of one DatePickerKt.DateItem call (date, picker state, item scope and
 * changed flags) and repeats that call against whatever Composer it is invoked with.
 */
package app.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;

import picker.DateItemScope;

public final class DateItemLambda extends Lambda implements Function2 {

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

    @Override // Function2
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The flags argument is read and dropped; the stored flags are ORed with 1, so stored 6
        // becomes 7 and stored 7 stays 7.
        DatePickerKt.DateItem(this.$date, this.$state, this.$scope, (Composer) composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
