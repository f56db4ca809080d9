/*
 * Holds only the marker type for measured items. The private constructor means it is never
 * instantiated.
 */
package app.placement;

/** The result of a measure pass: the items it measured, which a Placer puts in place. */
public final class Measure {
    private Measure() {
    }

    /** A measured item. */
    public interface Item {
    }
}
