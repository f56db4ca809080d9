package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import app.data.dao.EventDao;
import app.recommendation.EventApi;
import app.session.UserSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBuffer implements SuspendTask {
    public final UserSession local;
    public final EventDao syncer;
    public final EventApi api;
    public final CoroutineDispatcher dispatcher;
    /**
     * Created once per buffer from MutableSharedFlow(); run(channelId) puts a channel in it.
     */
    public final MutableSharedFlow channel;

    public EventBuffer(UserSession local, EventDao syncer, EventApi api, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.local = local;
        this.syncer = syncer;
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final Object run(Continuation continuation) {
        // Running this task only clears the EventDao. COROUTINE_SUSPENDED is passed up, and any
        // other result becomes Unit.INSTANCE.
        Object a10 = this.syncer.deleteAll(continuation);
        return a10 == CoroutineSingletons.COROUTINE_SUSPENDED ? a10 : Unit.INSTANCE;
    }

    /**
     * Hands the channel whose favourite is about to change to the buffer's collectors, suspending
     * until each has it (with none collecting it returns at once).
     */
    public final Object run(long channelId, Continuation<? super Unit> continuation) {
        return this.channel.emit(channelId, continuation);
    }
}
