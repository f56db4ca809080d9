/*
 * Abstract Portal store whose implementation pieces insert with replace on id, read one row and
 * delete the whole table.
 */
package app.data.dao;

import eu.obvano.core.model.Portal;

import kotlin.coroutines.Continuation;

/**
 * The provider's stored portal settings. Every call suspends and returns Object: the result, or
 * the suspension marker.
 */
public abstract class PortalDao {
    /**
     * Removes every stored portal, not only one id.
     */
    public abstract Object deleteAll(Continuation continuation);

    /** The portal with this id, or null. */
    public abstract Object getById(long id, Continuation continuation);

    /**
     * Writes one portal. A stored row with the same id is replaced.
     */
    public abstract Object insert(Portal portal, Continuation continuation);
}
