/*
 * A coroutine body for a launch in a CoroutineScope. Each invoke makes a fresh copy through create
 * and runs it. The run clears the PIN state and then calls the success action, finishing in one
 * step with no suspension point.
 */
package pin;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the entered PIN matches: clears the input and runs the success action.
 */
public final class PinConfirmed extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 onSuccess;
    public final MutableState<String> pinState;

    public PinConfirmed(Function0 onSuccess, MutableState pinState, Continuation continuation) {
        // Arity 2 matches the scope and continuation that Function2.invoke receives.
        super(2, continuation);
        this.onSuccess = onSuccess;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PinConfirmed) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PinConfirmed(this.onSuccess, this.pinState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any state changes.
        ResultKt.throwOnFailure(result);
        // Clearing first means the input is already empty when the success action runs.
        this.pinState.setValue("");
        this.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
