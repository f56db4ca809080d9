/*
 * Passes the date fixed at construction to the callback each time it runs; DateItemRowContent
 * builds one per date as that header's click action.
 */
package app.ui.catchup;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectCallback implements Function0 {
    public final Function1<LocalDate, Unit> $callback;
    public final LocalDate $date;

    public DateSelectCallback(Function1<? super LocalDate, Unit> callback, LocalDate localDate) {
        this.$callback = (Function1<LocalDate, Unit>) callback;
        this.$date = localDate;
    }

    @Override // Function0
    public final Object invoke() {
        this.$callback.invoke(this.$date);
        return Unit.INSTANCE;
    }
}
