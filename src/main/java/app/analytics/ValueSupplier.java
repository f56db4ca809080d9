package app.analytics;

/**
 * Supplies a value on demand; callers may get null.
 */
public interface ValueSupplier<V> {

    /** Gets the value of type V. */
    V get();
}
