/*
 * An immutable holder for one int chosen by whoever constructs it. The class has no behaviour
 * beyond exposing that value.
 */
package app.util;

/**
 * Room converter instance that AppAnalyticsDaoImpl keeps for its list columns; the DAO's adapters
 * bind every column themselves, so this holds only the kind it was made for.
 */
public final class JobHandles {
    /** The converter kind the DAO asks for (16); it does not change any conversion. */
    public final int kind;

    public JobHandles(int kind) {
        this.kind = kind;
    }
}
