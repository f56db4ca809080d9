/*
 * Wraps one int index immutably so it can sit in a state holder.
 */
package app.lazy;

/**
 * An index held as a value in a state holder.
 */
public final class IndexValue {
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}
