/*
 * Composable body that shows the guide's empty state for one date. It decides whether the
 * previous-day and next-day controls apply from the date range of loaded guide data. It reads the
 * state once per invocation, works out the two booleans, and passes them with the captured
 * navigation callbacks to TvGuideEmptyState.emptyState.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;

import app.state.DevicesState;

import java.time.LocalDate;
import kotlin.ranges.ClosedRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TvGuideEmptyStateContent implements Function2 {
    public final DevicesState<TvGuideData> state;
    public final LocalDate date;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onNextDay;
    public final Function0<Unit> onPreviousDay;
    public final Function0<Unit> onPickDate;
    public final Function0<Unit> onToday;

    public TvGuideEmptyStateContent(DevicesState<TvGuideData> state, LocalDate date, Function0<Unit> onBack,
                                    Function0<Unit> onNextDay, Function0<Unit> onPreviousDay, Function0<Unit> onPickDate,
                                    Function0<Unit> onToday) {
        this.state = state;
        this.date = date;
        this.onBack = onBack;
        this.onNextDay = onNextDay;
        this.onPreviousDay = onPreviousDay;
        this.onPickDate = onPickDate;
        this.onToday = onToday;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two flag bits equal 2 and the composer is skipping, the body is not run and
        // only skipToGroupEnd() is called.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DevicesState<TvGuideData> state = this.state;
            TvGuideData data = state.getValue();
            ClosedRange<LocalDate> dateRange;
            // The state can hold data without being Loaded. The range read here then has no
            // effect, because both flags also require loaded.
            if (data != null) {
                dateRange = data.dateRange;
            } else {
                dateRange = null;
            }
            // Any state that is not DevicesState.Loaded disables both day controls.
            boolean loaded = state instanceof DevicesState.Loaded;
            LocalDate date = this.date;
            boolean hasNext = false;
            LocalDate firstDate;
            boolean hasPrevious;
            // Example: with a range Mon to Fri and date Wed, hasPrevious and hasNext are both
            // true. With date Mon, Mon.isBefore(Mon) is false, so only hasNext is true.
            if (loaded && dateRange != null && (firstDate = dateRange.getStart()) != null && firstDate.isBefore(date)) {
                hasPrevious = true;
            } else {
                hasPrevious = false;
            }
            if (loaded && dateRange != null) {
                LocalDate lastDate = dateRange.getEndInclusive();
                if (lastDate != null && lastDate.isAfter(date)) {
                    hasNext = true;
                }
            }
            Function0<Unit> onPickDate = this.onPickDate;
            // A null modifier and zero change flags are passed here.
            TvGuideEmptyState.emptyState(date, hasNext, hasPrevious, onBack, this.onNextDay, onPreviousDay, onPickDate, onToday,
                    null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
