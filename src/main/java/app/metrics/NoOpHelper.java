/*
 * Offers one static method whose body is empty, so calling it has no effect.
 */
package app.metrics;

public final class NoOpHelper {
    public static final void noOp() {
    }
}
