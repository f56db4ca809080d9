package app.data.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Records of which channel and time span of the guide was fetched when. Every call suspends and
 * returns Object: the result, or the suspension marker.
 */
public abstract class EpgUpdateDao {
    public abstract Object deleteAllEvents(Continuation continuation);

    public abstract Object loadEpgUpdates(long channelId, Date from, Date to, Continuation continuation);

    public abstract Object deleteEpgUpdatesBefore(Date timestamp, Continuation continuation);

    /** Newest timestamp of an update of the channel whose span covers [from, to], or null. */
    public abstract Object getLatestEpgUpdate(long channelId, Date from, Date to, Continuation continuation);

    public abstract Object getEpgUpdatesForChannels(ArrayList channelIds, Date start, Date end, Continuation continuation);

    public abstract Object deleteEpgUpdates(List channelIds, Continuation continuation);

    public abstract Object updateEpgUpdates(List epgUpdates, Continuation continuation);
}
