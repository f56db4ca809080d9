/*
 * Pairs the channel key and the day that the shown events were loaded for; either may be null.
 */
package app.events;

import java.util.Date;

/** The events shown: the channel (key) and the day (date) they are loaded for. */
public final class EventsState {
    public final Long key;
    public final Date date;

    public EventsState(Long key, Date date) {
        this.key = key;
        this.date = date;
    }
}
