/*
 * An immutable pair of floats with value equality, which the guide layout uses to place a cell on
 * the time axis.
 */
package tvguide;

/**
 * Where a guide cell lies on the day's time axis: from and to in hours since the start of the
 * guide's day (fractions for minutes), so 20:30 to 21:00 is 20.5 to 21.
 */
public final class ItemSpan {
    public final float from;
    public final float to;

    public ItemSpan(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0. This matches
        // Float.hashCode, so equal spans always hash alike.
        return this == other || (other instanceof ItemSpan && Float.compare(from, ((ItemSpan) other).from) == 0
                && Float.compare(to, ((ItemSpan) other).to) == 0);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(from) * 31 + Float.hashCode(to);
    }

    @Override
    public String toString() {
        return "ItemSpan(from=" + from + ", to=" + to + ")";
    }
}
