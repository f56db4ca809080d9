package app.data;

import dc.c_2;

@dc.e_2(c = "eu.obvano.core.data.EventRepository", f = "EventRepository.kt", l = 173, m = "fetchFromNetwork")
public final class FetchFromNetworkState extends c_2 {
    public Object result;
    public int resumeState;
    public final EventRepository owner;

    public FetchFromNetworkState(EventRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // This sets the top bit of resumeState and leaves the lower bits intact. It then re-enters
        // fetchFromNetwork with this object, and the other four arguments are null.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchFromNetwork(null, null, null, null, this);
    }
}
