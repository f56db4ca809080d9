/*
 * A coroutine body launched after a mismatching PIN. Each invoke builds a new instance through
 * create and runs invokeSuspend once, with no suspension point, so it finishes immediately.
 */
package pin;

import androidx.compose.runtime.MutableState;

import auth.PinRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when a full PIN was entered and does not match: reports the wrong entry and clears the
 * input for the next try.
 */
public final class PinFailed extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PinRepository repository;
    public final MutableState<String> pinState;

    public PinFailed(PinRepository repository, MutableState pinState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PinFailed) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The copy shares the same repository and state objects, so every run acts on the same PIN
        // field.
        return new PinFailed(this.repository, this.pinState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the wrong entry is reported.
        ResultKt.throwOnFailure(result);
        // The wrong entry is reported before the input is cleared, so an exception from
        // reportWrongPin leaves the entered digits in place.
        this.repository.reportWrongPin();
        this.pinState.setValue("");
        return Unit.INSTANCE;
    }
}
