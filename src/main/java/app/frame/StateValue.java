package app.frame;

/**
 * A state value whose changes a ScopedObserver forwards.
 */
public interface StateValue {
}
