/*
 * A coroutine body that reports an error once. When an error is present, it turns the error into a
 * message and shows it through the snackbar callback. It then launches DeleteErrorHandledAction on
 * the view model's scope. It never suspends. create copies the captured error, callback, context
 * and view model into a fresh instance bound to the new continuation, and invoke runs that copy.
 */
package app.saved;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import tvguide.ErrorMessagesKt;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * The metadata has an empty line table and only feeds coroutine debugging.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.saved.MyListScreenKt$MyListScreen$3$1$1", f = "MyListScreen.kt", l = {}, m = "invokeSuspend")
public final class ErrorMessageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $snackbarState;
    public final Throwable $error;
    public final MyListViewModel $viewModel;
    public final Context $context;

    public ErrorMessageEffect(Throwable error, Function1 snackbarState, Context context, MyListViewModel viewModel, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.$error = error;
        this.$snackbarState = snackbarState;
        this.$context = context;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageEffect) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessageEffect(this.$error, this.$snackbarState, this.$context, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        Throwable error = $error;
        // A null error means there is nothing to report, so the effect ends without showing a
        // message or launching the clear.
        if (error != null) {
            Context context = $context;
            String message = ErrorMessagesKt.getErrorMessage(error, context, false);
            // Falls back to a fixed string resource when no specific message exists for this
            // error.
            if (message == null) {
                message = context.getString(2131821803);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            // The message is shown before the clear is launched, so it is delivered even if
            // clearing later fails.
            $snackbarState.invoke(message);
            MyListViewModel myListVM = $viewModel;
            CoroutineScope scope = ViewModelKt.getViewModelScope(myListVM);
            DeleteErrorHandledAction clearError = new DeleteErrorHandledAction(myListVM, null);
            // The clear task (DeleteErrorHandledAction) goes on the scope taken from the view model with its dispatcher, not on
            // this effect's own scope.
            BuildersKt.launch(scope, myListVM.getDispatcher(), CoroutineStart.DEFAULT, clearError);
        }
        return Unit.INSTANCE;
    }
}
