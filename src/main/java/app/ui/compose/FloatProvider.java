/*
 * Function0 that returns the float it was built with, boxed as a Float on each call.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatProvider extends Lambda implements Function0 {
    public final float value;

    public FloatProvider(float f) {
        super(0);
        this.value = f;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
