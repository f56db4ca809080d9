/*
 * Declares guide-event storage as suspending calls and implements the body of replaceEvents as a
 * two-step state machine. The delete runs first and its completion resumes the frame at state 1;
 * then the insert runs and its completion lands in state 2. Locals that a later state needs are
 * kept in a ReplaceEventsContinuation frame.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Guide events. Every call suspends and returns Object: the result, or the suspension marker.
 * Dates are stored as epoch milliseconds.
 */
public abstract class EventDao {
    public abstract Object deleteAll(Continuation continuation);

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

    /**
     * Body of replaceEvents: deletes the events of channelIds that overlap [start, end], then
     * inserts events (an event already stored under the same id is replaced). eventIds, the ids
     * of the new events, needs no step of its own because the insert replaces by id. State 1
     * resumes after the delete, state 2 after the insert.
     */
    public static Object replaceEventsInTransaction(EventDao dao, List events, List channelIds, List eventIds, Date start, Date end, Continuation continuation) {
        ReplaceEventsContinuation frame;
        // The sign bit marks a frame being resumed; it is stripped to recover the state, and any
        // other continuation starts a new frame at state 0.
        if (continuation instanceof ReplaceEventsContinuation
                && (((ReplaceEventsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReplaceEventsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReplaceEventsContinuation(dao, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Only the DAO and the events are saved, because channelIds, eventIds and the
                // dates are not needed once the delete is issued.
                frame.L$0 = dao;
                frame.L$1 = events;
                frame.label = 1;
                // The delete comes first; run after the insert, it would also remove any new event
                // of these channels that overlaps [start, end].
                if (dao.deleteEventsInRange(channelIds, start, end, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // State 1: the delete finished; its result is only checked for failure before the
                // insert.
                ResultKt.throwOnFailure(result);
                dao = frame.L$0;
                events = frame.L$1;
                break;
            case 2:
                // State 2: the insert finished, which ends the replacement.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Cleared because state 2 needs no saved locals; a delete that returned without suspending
        // also falls through to here.
        frame.L$0 = null;
        frame.L$1 = null;
        frame.label = 2;
        if (dao.insertEvents(events, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
