/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 calls the target Function1 with an
 * empty string. Any other value asks the target EventsViewModel to refresh its current key from a
 * time 24 hours before the stored one.
 */
package app.ui3;

import app.events.EventsState;
import eu.obvano.events.EventsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class CacheCleanupTask implements Function0 {
    public final int kind;
    public final Object target;

    public CacheCleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke("");
                return Unit.INSTANCE;
            default:
                EventsViewModel eventsViewModel = (EventsViewModel) this.target;
                EventsState state = (EventsState) eventsViewModel.eventsData.getValue();
                // With no current state nothing happens. Example: a state stamped 10:00 is
                // refreshed from 10:00 the previous day, with the same key.
                if (state != null) {
                    eventsViewModel.refresh(state.key, new Date(state.date.getTime() - TimeUnit.HOURS.toMillis(24L)));
                }
                return Unit.INSTANCE;
        }
    }
}
