package app.session;

import flow.EventFlow;
import flow.EventFlows;
import flow.StateHolder;

/**
 * Created once when the class loads. Every user shares this one flow and the holder built on it.
 */
public final class SessionHolder {

    public static final EventFlow sharedFlow;
    public static final StateHolder stateHolder;

    static {
        sharedFlow = EventFlows.create(0, 7, null);
        stateHolder = new StateHolder(sharedFlow);
    }

}
