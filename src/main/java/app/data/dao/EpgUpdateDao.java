/*
 * Declares EPG-update storage and implements two multi-step operations as hand-written state
 * machines. findLatestTimestamp$suspendImpl asks getLatestEpgUpdate once per channel and keeps the
 * oldest answer; updateAll clears superseded updates with deleteInRange and then makes one
 * insertAll call. Each saves its locals in its own continuation frame before every call that may
 * suspend, returns the suspension marker when that call suspends, and continues from the saved
 * label when the frame resumes it. Both begin at label 0 on a new call.
 */
package app.data.dao;

import app.model.EpgUpdateEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/**
 * Records of which channel and time span of the guide was fetched when. Every call suspends and
 * returns Object: the result, or the suspension marker.
 */
public abstract class EpgUpdateDao {
    public abstract Object deleteAllEvents(Continuation continuation);

    /** Deletes the channel's updates whose span covers [from, to]; a null side is open. */
    public abstract Object deleteInRange(long channelId, Date from, Date to, Continuation continuation);

    public abstract Object deleteEpgUpdatesBefore(Date timestamp, Continuation continuation);

    /** Newest timestamp of an update of the channel whose span covers [from, to], or null. */
    public abstract Object getLatestEpgUpdate(long channelId, Date from, Date to, Continuation continuation);

    public abstract Object getEpgUpdatesForChannels(ArrayList channelIds, Date start, Date end, Continuation continuation);

    /** Adds the updates (the database assigns their ids). */
    public abstract Object insertAll(List epgUpdates, Continuation continuation);

    public abstract Object updateEpgUpdates(List epgUpdates, Continuation continuation);

    /**
     * Body of getEpgUpdatesForChannels: when the guide of every channel was last fetched for
     * [start, end], that is the oldest of the channels' newest update timestamps. null when a
     * channel has no such update (or the list is empty). State 1 resumes after one channel's
     * getLatestEpgUpdate.
     */
    public static Object findLatestTimestamp$suspendImpl(EpgUpdateDao dao, ArrayList channelIds, Date start, Date end, Continuation continuation) {
        FindLatestTimestampContinuation frame;
        // A frame with the sign bit set is one resuming this call; any other continuation gets a
        // new frame at state 0.
        if (continuation instanceof FindLatestTimestampContinuation
                && (((FindLatestTimestampContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FindLatestTimestampContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FindLatestTimestampContinuation(dao, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Ref.ObjectRef oldest;
        Iterator iterator;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Holds the oldest timestamp found so far; it is a Ref so that keepOldest can
                // replace it.
                oldest = new Ref.ObjectRef();
                iterator = channelIds.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                dao = frame.L$0;
                start = frame.L$1;
                end = frame.L$2;
                oldest = frame.L$3;
                iterator = frame.L$4;
                // Resumed with the answer for the channel asked before suspending; a channel with
                // no update ends the search with null.
                if (!keepOldest(oldest, (Date) result)) {
                    return null;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            long channelId = ((Long) iterator.next()).longValue();
            // Saved before each call because a suspension discards the Java locals; label 1 tells
            // the resume where to continue.
            frame.L$0 = dao;
            frame.L$1 = start;
            frame.L$2 = end;
            frame.L$3 = oldest;
            frame.L$4 = iterator;
            frame.label = 1;
            Object latest = dao.getLatestEpgUpdate(channelId, start, end, frame);
            if (latest == suspended) {
                return suspended;
            }
            // Example: answers of 10:00, 09:00 and 11:00 leave oldest at 09:00, which is returned.
            // A null answer for any channel returns null at once, without asking about the
            // remaining channels.
            if (!keepOldest(oldest, (Date) latest)) {
                return null;
            }
        }
        return oldest.element;
    }

    /** false when the channel has no update; otherwise keeps the older of the two timestamps. */
    private static boolean keepOldest(Ref.ObjectRef oldest, Date latest) {
        if (latest == null) {
            return false;
        }
        // Swaps only when strictly older, so an equal timestamp keeps the one already held.
        if (oldest.element == null || latest.before((Date) oldest.element)) {
            oldest.element = latest;
        }
        return true;
    }

    /**
     * Body of updateEpgUpdates: for each update, deletes the channel's updates that its span
     * supersedes, then inserts all the updates. State 1 resumes after one deleteInRange, state 2
     * after insertAll.
     */
    public static Object updateAll(EpgUpdateDao dao, List epgUpdates, Continuation continuation) {
        EpgUpdateAllContinuation frame;
        if (continuation instanceof EpgUpdateAllContinuation
                && (((EpgUpdateAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EpgUpdateAllContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EpgUpdateAllContinuation(dao, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // State 0 only checks the start value for a failure and begins at the first
                // update.
                iterator = epgUpdates.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // State 1: the delete that suspended has finished, and the loop continues with the
                // next update from the saved iterator.
                dao = frame.L$0;
                epgUpdates = frame.L$1;
                iterator = frame.L$2;
                break;
            case 2:
                // State 2: insertAll has finished, so the operation is complete.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            EpgUpdateEntity update = (EpgUpdateEntity) iterator.next();
            frame.L$0 = dao;
            frame.L$1 = epgUpdates;
            frame.L$2 = iterator;
            frame.label = 1;
            // Every delete runs before any insert. In the other order, an update's own delete
            // could remove a just-inserted update whose span covers the same range, and one update
            // of the list could remove another of the same channel.
            if (dao.deleteInRange(update.channelId, update.from, update.to, frame) == suspended) {
                return suspended;
            }
        }
        // State 2 needs none of the saved locals, so they are cleared before the last call.
        frame.L$0 = null;
        frame.L$1 = null;
        frame.L$2 = null;
        frame.label = 2;
        if (dao.insertAll(epgUpdates, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
