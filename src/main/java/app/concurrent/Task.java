package app.concurrent;

/**
 * A unit of work that a TaskDispatcher runs on the executor the caller picks.
 */
public interface Task {
}
