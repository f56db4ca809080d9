/*
 * A no-argument callback that refreshes one of two view models, chosen by $action. Action 0
 * refreshes a HomeState. Any other value moves an EventsViewModel's current selection ahead by a
 * day and reloads it.
 */
package app.saved;

import app.events.EventsState;
import eu.obvano.events.EventsViewModel;
import ui.home.carousel.HomeState;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int $action;
    public final androidx.lifecycle.ViewModel $dialog;

    public RefreshAction(androidx.lifecycle.ViewModel $dialog, int $action) {
        this.$action = $action;
        this.$dialog = $dialog;
    }

    @Override
    public final Object invoke() {
        switch ($action) {
            case 0:
                ((HomeState) this.$dialog).refresh();
                return Unit.INSTANCE;
            default:
                {
                    EventsViewModel eventsViewModel = (EventsViewModel) this.$dialog;
                    EventsState selection = (EventsState) eventsViewModel.eventsData.getValue();
                    // With no current selection, nothing is refreshed and Unit is still returned.
                    if (selection != null) {
                        Long id = selection.key;
                        long time = selection.date.getTime();
                        // Move the selection one day ahead
                        long nextDay = TimeUnit.HOURS.toMillis(24L) + time;
                        eventsViewModel.refresh(id, new Date(nextDay));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
