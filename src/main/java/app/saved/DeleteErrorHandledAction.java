/*
 * Coroutine body that rewrites the screen state held in the view model's state flow. It copies the
 * current screen state with null as copy's first argument and its section models kept, then stores
 * the copy as a Loaded state. create binds a fresh instance to the same view model, invoke runs it
 * with Unit, and invokeSuspend finishes without suspending.
 */
package app.saved;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.state.DevicesState;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "eu.obvano.mobile.ui.saved.MyListViewModel$deleteErrorHandled$1", f = "MyListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorHandledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyListViewModel viewModel;

    public DeleteErrorHandledAction(MyListViewModel myListViewModel, Continuation<? super DeleteErrorHandledAction> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = myListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteErrorHandledAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteErrorHandledAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a normal start the argument is Unit and this returns; a failure result would be
        // rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        MyListViewModel myListViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = myListViewModel.getStateFlow();
        while (true) {
            Object value = mutableStateFlow.getValue();
            DevicesState devicesState = (DevicesState) value;
            // When getValue returns null no copy is made, so Loaded wraps null.
            MyListScreenState eventWriter = (MyListScreenState) devicesState.getValue();
            if (eventWriter != null) {
                eventWriter = eventWriter.copy(null, eventWriter.getSectionModels());
            }
            // compareAndSet succeeds only if the flow still holds the value read at the top of the
            // loop; if another writer got in between, the loop rereads and rebuilds from the newer
            // value. Whatever variant was held before, the stored result is always Loaded.
            if (mutableStateFlow.compareAndSet(value, new DevicesState.Loaded(eventWriter))) {
                return Unit.INSTANCE;
            }
        }
    }
}
