/*
 * Pairs an OffsetSource with a mutable packed offset that starts at zero.
 */
package app.gesture;

public final class OffsetTracker {
    public final OffsetSource source;
    public long offset = 0;

    public OffsetTracker(OffsetSource offsetSource) {
        this.source = offsetSource;
    }
}
