/*
 * Every field is public and final and is set only by the constructor, so a built event never
 * changes; nothing here rejects null values.
 */
package app.analytics;

/**
 * One logged analytics event: its name, parameters, where it came from and when (milliseconds).
 */
public final class LogEvent {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public LogEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
