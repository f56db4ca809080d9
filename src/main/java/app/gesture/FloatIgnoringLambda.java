/*
 * A one-argument function that reads its argument's float value, discards it and returns Unit. A
 * non-Number argument throws ClassCastException.
 */
package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatIgnoringLambda extends Lambda implements Function1 {
    public static final FloatIgnoringLambda instance = new FloatIgnoringLambda(1);

    public FloatIgnoringLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object f) {
        ((Number) f).floatValue();
        return Unit.INSTANCE;
    }
}
