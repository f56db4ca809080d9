/*
 * Holds the current channel and day as one LiveData value; each refresh replaces it, and observers
 * redraw for the new pair.
 */
package eu.obvano.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.events.EventsState;
import java.util.Date;

/** Which channel's events are shown, and for which day (eventsData); refresh moves to another. */
public final class EventsViewModel extends ViewModel {
    public final MutableLiveData<EventsState> eventsData = new MutableLiveData<>();

    public void refresh(Long key, Date date) {
        // setValue must run on the main thread; every call notifies observers, even if key and
        // date are unchanged.
        eventsData.setValue(new EventsState(key, date));
    }
}
