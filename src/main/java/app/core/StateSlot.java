package app.core;

import runtime.EqualityPolicy;
import runtime.StateHolder;
import app.util.CoreUtils;

public final class StateSlot<S> extends StateBase<S> {
    public final StateHolder current;
    public final StateHolder snapshot;

    /**
     * Both holders start from s. setValue only updates current, and no method here updates
     * snapshot.
     */
    public StateSlot(S s) {
        super(0);
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        this.current = CoreUtils.createStateHolder(s, policy);
        this.snapshot = CoreUtils.createStateHolder(s, policy);
    }

    @Override
    public final S getValue() {
        return (S) this.current.getValue();
    }

    @Override
    public final S getSnapshot() {
        return (S) this.snapshot.getValue();
    }

    @Override
    public final void setValue(S s) {
        this.current.setValue(s);
    }

    @Override
    public final void observe(StateObserver<S> observer) {
    }

    @Override
    public final void dispose() {
    }
}
