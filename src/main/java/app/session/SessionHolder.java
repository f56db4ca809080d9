/*
 * Holds one process-wide push-notification flow. sharedFlow has no replay and no buffer, so emit
 * suspends until each current collector takes the value and returns at once, delivering nothing,
 * when none are collecting; stateHolder is its read-only view.
 */
package app.session;

import app.model.PushNotification;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SessionHolder {

    public static final MutableSharedFlow<PushNotification> sharedFlow;
    public static final SharedFlow<PushNotification> stateHolder;

    static {
        sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        stateHolder = FlowKt.asSharedFlow(sharedFlow);
    }

}
