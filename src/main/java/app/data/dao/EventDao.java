package app.data.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Guide events. Every call suspends and returns Object: the result, or the suspension marker.
 * Dates are stored as epoch milliseconds.
 */
public abstract class EventDao {
    public abstract Object deleteEndedEvents(Continuation continuation);

    public abstract Object deleteEventsEndingBefore(Date before, Continuation continuation);

    /** A null start or end leaves that side of the range open. */
    public abstract Object deleteEventsInRange(List channelIds, Date start, Date end, Continuation continuation);

    public abstract Object getCurrentEvents(long channelId, Date at, Continuation continuation);

    public abstract Object getEventSummaries(long channelId, Date start, Date end, Continuation continuation);

    public abstract Object getEventsInRange(long channelId, Date start, Date end, Continuation continuation);

    public abstract Object getEventSummariesForChannels(ArrayList channelIds, Date at, Continuation continuation);

    /** The event with this id, or null. */
    public abstract Object getEventById(long id, Continuation continuation);

    public abstract Object insertEvents(List events, Continuation continuation);

    /** Replaces events of the channels in the range, in one transaction. */
    public abstract Object replaceEvents(List events, List channelIds, List eventIds, Date start, Date end, Continuation continuation);
}
