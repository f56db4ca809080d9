/*
 * Holds one int set at construction and has no conversion methods of its own.
 */
package app.common;

/**
 * Room converter instance that AppAnalyticsDaoImpl keeps for its enum columns. The enums are
 * written and read by constant name in the DAO's adapters themselves, so this holds only the
 * kind it was made for.
 */
public final class EntityConverter {
    /** The converter kind the DAO asks for (15); it does not change any conversion. */
    public final int kind;

    public EntityConverter(int kind, byte unused) {
        this.kind = kind;
    }
}
