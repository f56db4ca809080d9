/*
 * Captures a DAO, a played duration and an increment flag, so that a later call with a
 * Continuation runs ConditionalUpdateHelper.update with them. The update can then be passed around
 * as a one-argument suspend function.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ConditionalUpdateFunction1 implements Function1 {
    public final boolean $isIncrement;
    public final long $playedDuration;
    public final ConditionalUpdateDao this$0;

    public ConditionalUpdateFunction1(ConditionalUpdateDao conditionalUpdateDao, long playedDuration, boolean isIncrement) {
        this.this$0 = conditionalUpdateDao;
        this.$playedDuration = playedDuration;
        this.$isIncrement = isIncrement;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Continuation; anything else fails the cast with
        // ClassCastException.
        return ConditionalUpdateHelper.update(this.this$0, this.$playedDuration, this.$isIncrement, (Continuation) obj);
    }
}
