/*
 * Adapts any zero-argument function to a Function0 returning Unit: invoke calls the wrapped
 * callback, drops whatever it returns and always returns Unit.INSTANCE, so callbacks of any return
 * type fit.
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler that calls the callback it wraps (kind 2: a recommendation image's click). */
public final class CallbackLambda implements Function0<Unit> {
    private final Function0<?> callback;
    private final int kind;

    public CallbackLambda(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
