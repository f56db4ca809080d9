/*
 * Wraps a list of event rows as one value; equals and hashCode defer to the list, so element order
 * and element equality both matter.
 */
package app.model;

import java.util.List;
import java.util.Objects;

/**
 * The guide events of one fetch, inserted together (EventBatchDao.insertEventList).
 */
public final class EventBatch {
    /**
     * Holds the caller's list reference as given, so later changes to that list show here and
     * change equals and hashCode.
     */
    public final List<EventRecord> events;

    public EventBatch(List<EventRecord> events) {
        this.events = events;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventBatch)) return false;
        EventBatch o = (EventBatch) other;
        return Objects.equals(this.events, o.events);
    }

    @Override
    public int hashCode() {
        return Objects.hash(events);
    }

    @Override
    public String toString() {
        return "EventBatch(events=" + this.events + ")";
    }
}
