/*
 * Holds a single immutable packed coordinate pair. Nothing in this class unpacks it.
 */
package app.units;

/** A packed offset (x in the high 32 bits, y in the low), as Compose's IntOffset packs it. */
public final class Ticks {
    public final long packed;

    public Ticks(long packed) {
        this.packed = packed;
    }
}
