/*
 * Abstract base that keeps no state itself: subclasses decide how the value, snapshot, observers
 * and disposal are stored.
 */
package app.core;

/**
 * A state with a current value, which can be set, and a snapshot value; observers may be told of
 * changes, and dispose ends the state.
 */
public abstract class StateBase<S> {

    /** The argument selects nothing; StateSlot passes 0. */
    public StateBase(int unused) {
    }

    public abstract S getValue();

    /**
     * May differ from getValue, so subclasses keep both reads apart.
     */
    public abstract S getSnapshot();

    public abstract void setValue(S value);

    public abstract void observe(StateObserver<S> observer);

    public abstract void dispose();
}
