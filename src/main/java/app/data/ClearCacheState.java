/*
 * Continuation state for AnalyticsLoggerRepository.clearCache, which saves a key and the latest
 * result between suspension points. invokeSuspend stores the resumed result, sets the sign bit of
 * resumeState and calls clearCache again with this object, so it continues where it suspended.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.core.data.LoggerRepository", f = "LoggerRepository.kt", l = {92, 95, 100, 100, 100}, m = "clearCache")
public final class ClearCacheState extends ContinuationImpl {
    public Object savedKey;
    public Object savedResult;
    public int resumeState;
    public final AnalyticsLoggerRepository owner;

    public ClearCacheState(AnalyticsLoggerRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.clearCache(this);
    }
}
