/*
 * Holds a recordings summary: minutes remaining, minutes total and a float progress value,
 * compared and hashed by all three.
 */
package app.model;

public final class RecordingsReport {
    public final int minutesRemaining;
    public final int minutesTotal;
    public final float progress;

    /**
     * The parameter order puts progress first, unlike the field order, so callers must pass the
     * float before the two minute counts.
     */
    public RecordingsReport(float progress, int minutesRemaining, int minutesTotal) {
        this.minutesRemaining = minutesRemaining;
        this.minutesTotal = minutesTotal;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingsReport)) return false;

        RecordingsReport o = (RecordingsReport) other;

        if (this.minutesRemaining != o.minutesRemaining) return false;
        if (this.minutesTotal != o.minutesTotal) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. This matches the
        // floatToIntBits term in hashCode.
        if (Float.compare(this.progress, o.progress) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;

        _hash = 31 * _hash + minutesRemaining;
        _hash = 31 * _hash + minutesTotal;
        _hash = 31 * _hash + Float.floatToIntBits(progress);

        return _hash;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, not constructor order.
        return (new StringBuilder())
                .append("RecordingsReport(minutesRemaining=")
                    .append(this.minutesRemaining)
                    .append(", minutesTotal=")
                    .append(this.minutesTotal)
                    .append(", progress=")
                    .append(this.progress)
                    .append(')').toString();
    }
}
