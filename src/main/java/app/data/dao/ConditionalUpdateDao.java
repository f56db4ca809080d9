/*
 * Declares the two ways of writing a played duration that ConditionalUpdateHelper chooses between.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A DAO of played durations whose update runs as one transaction (ConditionalUpdateFunction1 is its
 * body, ConditionalUpdateHelper its steps): the duration played is added to the stored one, or
 * stored in its place. No table of the schema holds played durations, so nothing builds one yet.
 */
public abstract class ConditionalUpdateDao {
    /**
     * Chosen by ConditionalUpdateHelper when isIncrement is true.
     */
    public abstract Object addPlayedDuration(long playedDuration, Continuation<? super Unit> continuation);

    /**
     * Chosen when isIncrement is false.
     */
    public abstract Object setPlayedDuration(long playedDuration, Continuation<? super Unit> continuation);
}
