/*
 * Function of no arguments that always supplies a boxed packed offset of 0, through the shared
 * ZERO_SIZE instance.
 */
package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import compose.bridge.ComposeBridge;

public final class ZeroSizeSupplier extends Lambda implements Function0 {
    /**
     * Shared instance. Each call returns the zero IntOffset.
     */
    public static final ZeroSizeSupplier ZERO_SIZE = new ZeroSizeSupplier(0);

    public ZeroSizeSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // Boxing is needed because invoke returns Object; a packed value of 0L has both
        // coordinates zero.
        return ComposeBridge.boxIntOffset(0L);
    }
}
