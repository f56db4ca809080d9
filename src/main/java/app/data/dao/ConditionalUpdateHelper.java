/*
 * Routes one played-duration write to the DAO's add call or its set call, according to a flag.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;

/** The steps of ConditionalUpdateDao's transaction. */
public final class ConditionalUpdateHelper {
    /**
     * Only static use; no instance can be made.
     */
    private ConditionalUpdateHelper() {
    }

    /** Adds playedDuration to the stored duration when isIncrement, else stores it as it is. */
    public static Object update(ConditionalUpdateDao dao, long playedDuration, boolean isIncrement, Continuation continuation) {
        // The DAO's result, suspension marker included, is returned unchanged.
        return isIncrement ? dao.addPlayedDuration(playedDuration, continuation) : dao.setPlayedDuration(playedDuration, continuation);
    }
}
