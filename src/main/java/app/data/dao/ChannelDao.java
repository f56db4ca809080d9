/*
 * Declares channel storage as suspending calls; ChannelDaoImpl implements each one with a Room
 * query run through CoroutinesRoom.
 */
package app.data.dao;

import eu.obvano.core.model.Channel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Channels of the line-up. Every call suspends and returns Object: the result, or the suspension
 * marker.
 */
public abstract class ChannelDao {
    /** Adds the channels; a channel whose id is already stored replaces that row. */
    public abstract Object insertAll(List<Channel> channels, Continuation<? super kotlin.Unit> continuation);

    /** All channels in line-up order (`order` ascending). */
    public abstract Object getAll(Continuation<? super List<Channel>> continuation);

    /** One channel, or null when its id is not stored. */
    public abstract Object getById(long id, Continuation<? super Channel> continuation);

    /**
     * In ChannelDaoImpl this removes every Channel row in one transaction, after which getAll
     * returns an empty list.
     */
    public abstract Object deleteAll(Continuation<? super kotlin.Unit> continuation);
}
