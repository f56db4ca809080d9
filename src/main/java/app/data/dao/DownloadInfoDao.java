/*
 * Declares download storage as suspending calls keyed by the text id; each call takes the caller's
 * continuation.
 */
package app.data.dao;

import app.model.DownloadInfoEntity;

import kotlin.coroutines.Continuation;

/**
 * Downloaded items, keyed by a text id. Every call suspends and returns Object: the result, or
 * the suspension marker.
 */
public abstract class DownloadInfoDao {
    public abstract Object deleteAll(Continuation continuation);

    public abstract Object deleteById(String id, Continuation continuation);

    public abstract Object getAll(Continuation continuation);

    /** The download with this id, or null. */
    public abstract Object findById(String id, Continuation continuation);

    /**
     * Writes one download; DownloadInfoInsertCallable runs such an insert in its own transaction.
     */
    public abstract Object insert(DownloadInfoEntity entity, Continuation continuation);
}
