/*
 * Runs one selection as a coroutine body: invoke builds a fresh copy through create and runs it at
 * once.
 */
package app.items;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend body that selects the item with the given id on the view model each time it is launched. */
public final class SelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemsViewModel viewModel;
    public final long id;

    public SelectionCoroutine(ItemsViewModel viewModel, long id, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is dropped. Each call gets its own instance, so one object can be
        // launched many times.
        return ((SelectionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectionCoroutine(viewModel, id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the body was resumed with a failure. Since select never suspends, the body
        // always finishes in one step and returns Unit.
        ResultKt.throwOnFailure(result);
        viewModel.select(id);
        return Unit.INSTANCE;
    }
}
