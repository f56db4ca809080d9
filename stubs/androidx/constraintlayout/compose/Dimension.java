// Stand-in for androidx.constraintlayout.compose.Dimension (constraintlayout-compose is not
// served): a fixed size in dp, or a symbol such as "spread" (Dimension.fillToConstraints).
package androidx.constraintlayout.compose;

/**
 * Only fillToConstraints and a float value(); no wrapContent, matchParent, percent or ratio.
 */
public final class Dimension {
    /** The size in dp, or null when the dimension is a symbol. */
    public final Float valueDp;
    public final String valueSymbol;

    public Dimension(Float valueDp, String valueSymbol) {
        this.valueDp = valueDp;
        this.valueSymbol = valueSymbol;
    }

    /** Dimension.fillToConstraints: spread between the linked anchors. */
    public static Dimension getFillToConstraints() {
        return new Dimension(null, "spread");
    }

    /** Dimension.value(dp): a fixed size. */
    public static Dimension value(float dp) {
        return new Dimension(dp, null);
    }
}
