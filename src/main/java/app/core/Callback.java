package app.core;

/**
 * A bare block of work handed to a TaskDispatcher.
 */
public interface Callback {
}
