/*
 * Holds one record whose origin, name and creation time are fixed at construction, plus an active
 * flag that starts false and is the only mutable field.
 */
package app.analytics;

public final class ConditionalProperty {

    public final String origin;

    public final String name;

    public final long creationTime;

    public boolean active;

    public final boolean persistent;

    public final long timeToLive;

    public ConditionalProperty(
	long time,
	String origin,
	String name
    ) {
        // The short form defaults persistent to false and timeToLive to 0L.
        this(origin, name, time, false, 0L);
    }

    public ConditionalProperty(
        String origin,
        String name,
        long creationTime,
        boolean persistent,
        long timeToLive
    ) {
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.active = false;
        this.persistent = persistent;
        this.timeToLive = timeToLive;
    }
}
