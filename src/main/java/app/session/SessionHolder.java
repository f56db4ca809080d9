package app.session;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Created once when the class loads. Every user shares this one flow and the holder built on it.
 */
public final class SessionHolder {

    public static final MutableSharedFlow sharedFlow;
    public static final SharedFlow stateHolder;

    static {
        sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        stateHolder = FlowKt.asSharedFlow(sharedFlow);
    }

}
