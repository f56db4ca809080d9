/*
 * A no-argument action that reads the picker state's date when it runs, not when it is built, and
 * passes that date to the onSelected callback, so a later change to the state is picked up.
 */
package app.calendar;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectAction extends Lambda implements Function0 {

    public final Function1<LocalDate, Unit> $onSelected;
    public final DatePickerState $state;

    public DateSelectAction(Function1<? super LocalDate, Unit> onSelected, DatePickerState datePickerState) {
        super(0);
        this.$onSelected = (Function1<LocalDate, Unit>) onSelected;
        this.$state = datePickerState;
    }

    @Override // Function0
    public final Object invoke() {
        this.$onSelected.invoke(this.$state.getDate());
        return Unit.INSTANCE;
    }
}
