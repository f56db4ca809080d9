package app.core;

/**
 * Observes the values of a StateBase.
 */
public interface StateObserver<S> {
}
