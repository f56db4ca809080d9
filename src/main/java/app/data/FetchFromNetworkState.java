/*
 * Continuation state for ProgramUseCase.fetchFromNetwork. invokeSuspend saves the resumed result,
 * sets the sign bit of resumeState and calls fetchFromNetwork again, with null for its four other
 * arguments and this object as the continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.core.data.EventRepository", f = "EventRepository.kt", l = 173, m = "fetchFromNetwork")
public final class FetchFromNetworkState extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ProgramUseCase owner;

    public FetchFromNetworkState(ProgramUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchFromNetwork(null, null, null, null, this);
    }
}
