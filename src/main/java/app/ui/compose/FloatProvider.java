package app.ui.compose;

import functions.Function0;
import internal.Lambda;

/**
 * Supplies a fixed float captured at construction; every call returns the same value.
 */
public final class FloatProvider extends Lambda implements Function0 {
    public final float value;

    public FloatProvider(float f) {
        this.value = f;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
