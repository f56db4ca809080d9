/*
 * Adapts a BrightnessManager to a one-argument Kotlin function: each invocation converts its boxed
 * numeric argument to float and passes it to setBrightness.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BrightnessUpdateReference extends FunctionReferenceImpl implements Function1 {
    public BrightnessUpdateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Going through Number accepts any boxed numeric type; a non-number argument fails the
        // cast.
        float floatValue = ((Number) obj).floatValue();
        ((BrightnessManager) this.receiver).setBrightness(floatValue);
        return Unit.INSTANCE;
    }
}
