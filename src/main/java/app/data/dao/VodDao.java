/*
 * Abstract Vod store whose insert, through VodInsertAdapter, replaces the stored row with the same
 * id.
 */
package app.data.dao;

import app.model.Vod;

import kotlin.coroutines.Continuation;

/**
 * Stored VOD items. Every call suspends and returns Object: the result, or the suspension marker.
 */
public abstract class VodDao {
    /**
     * Removes every stored VOD item.
     */
    public abstract Object deleteAll(Continuation continuation);

    /** The item with this id, or null. */
    public abstract Object findById(long id, Continuation continuation);

    public abstract Object insert(Vod vod, Continuation continuation);
}
