package app.component;

/**
 * A listener that a ListenerRegistry adds and removes; the same instance goes to both calls.
 */
public interface CrashController {
}
