/*
 * Another no-argument function object; invoke has no effect and returns Unit.INSTANCE.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction3 implements Function0 {
    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
