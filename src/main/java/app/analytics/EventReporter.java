/*
 * It has one abstract method, so Kotlin callers can pass a lambda that takes the time.
 */
package app.analytics;

/** Receives a time, in milliseconds, that a task reports. */
public interface EventReporter {
    void reportTime(long time);
}
