/*
 * Abstract Profile store that ProfileDaoImpl implements on Room. Writes replace rows by id, reads
 * return the whole table, and deleteAll clears it.
 */
package app.data.dao;

import eu.obvano.core.model.Profile;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Profiles of the account. Every call suspends and returns Object: the result, or the suspension
 * marker.
 */
public abstract class ProfileDao {
    /** Adds or replaces one profile (same id). */
    public abstract Object insert(Profile profile, Continuation<? super kotlin.Unit> continuation);

    /** Adds or replaces every profile of the list in one transaction. */
    public abstract Object insertAll(List<Profile> profiles, Continuation<? super kotlin.Unit> continuation);

    /** All stored profiles, in table order. */
    public abstract Object getAll(Continuation<? super List<Profile>> continuation);

    /**
     * Clears every profile. ProfileDaoImpl backs it with a shared DELETE FROM Profile statement.
     */
    public abstract Object deleteAll(Continuation<? super kotlin.Unit> continuation);
}
