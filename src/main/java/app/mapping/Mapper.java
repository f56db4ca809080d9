/*
 * Takes and returns Object, so callers cast the result themselves.
 */
package app.mapping;

/** Maps one value to another (AnalyticsToggle's kind narrows it to a TrackEntry). */
public interface Mapper {
    Object apply(Object obj);
}
