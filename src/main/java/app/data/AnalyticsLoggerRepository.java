/*
 * Holds the DAO, API and dispatcher for analytics. clearCache is an explicit continuation state
 * machine: state 0 starts the delete, and state 1 resumes after it.
 */
package app.data;

import app.api.AnalyticsApi;
import app.data.dao.EventBatchDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app's analytics: content selections wait in the AppAnalytics table (dao) until the
 * middleware (api) has them; the Log* blocks do the work on [dispatcher].
 */
public final class AnalyticsLoggerRepository {
    public final EventBatchDao dao;
    public final AnalyticsApi api;
    public final CoroutineDispatcher dispatcher;

    public AnalyticsLoggerRepository(EventBatchDao dao, AnalyticsApi api, CoroutineDispatcher dispatcher) {
        this.dao = dao;
        this.api = api;
        this.dispatcher = dispatcher;
    }

    /**
     * Drops the selections not sent yet (every AppAnalytics row). State 1 resumes after the
     * delete, with its failure thrown on.
     */
    public final Object clearCache(Continuation continuation) {
        ClearCacheState state;
        // A ClearCacheState with the sign bit of resumeState set is a resumed call, so it is
        // reused with the bit cleared; for example, 0x80000001 becomes 1. Any other continuation
        // gets a fresh state wrapping it.
        if (continuation instanceof ClearCacheState && (((ClearCacheState) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            state = (ClearCacheState) continuation;
            state.resumeState -= Integer.MIN_VALUE;
        } else {
            state = new ClearCacheState(this, continuation);
        }
        switch (state.resumeState) {
            case 0:
                // Set before the call, so a resume after suspension lands in case 1.
                state.resumeState = 1;
                // If the delete suspends, COROUTINE_SUSPENDED is passed up and the call later
                // resumes through state. Otherwise the delete finished at once and the method
                // returns Unit.
                if (dao.deleteAllEvents(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // Rethrows the delete's failure, if the saved result holds one.
                ResultKt.throwOnFailure(state.savedResult);
                break;
            default:
                // Any other state means a resume that no suspension set up.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
