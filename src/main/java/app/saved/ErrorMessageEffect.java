package app.saved;

import builders.Builders;
import continuation.Continuation;
import coroutine.DebugMetadata;
import coroutine.SuspendLambda;
import coroutines.CoroutineScope;
import errors.ErrorMessages;
import internal.Intrinsics;
import intrinsics.CoroutineSingletons;
import app.navigation.NameStringAction;
import stdlib.ResultKt;
import stdlib.Unit;
import viewmodel.CloseableCoroutineScope;

import android.content.Context;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "eu.obvano.mobile.ui.saved.MyListScreenKt$MyListScreen$3$1$1", f = "MyListScreen.kt", l = {}, m = "invokeSuspend")
public final class ErrorMessageEffect extends SuspendLambda implements Function2 {
    public final NameStringAction $snackbarState;
    public final Throwable $error;
    public final MyListViewModel $viewModel;
    public final Context $context;

    public ErrorMessageEffect(Throwable error, NameStringAction snackbarState, Context context, MyListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$error = error;
        this.$snackbarState = snackbarState;
        this.$context = context;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance made by create, so a run never shares state with
        // an earlier one.
        return ((ErrorMessageEffect) this.create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ErrorMessageEffect(this.$error, this.$snackbarState, this.$context, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any message is shown.
        ResultKt.throwOnFailure(obj);
        Throwable error = $error;
        // With no error the effect does nothing.
        if (error != null) {
            Context context = $context;
            String message = ErrorMessages.messageFor(error, context, false);
            // When no specific message can be mapped from the error, a fixed string resource is
            // shown instead.
            if (message == null) {
                message = context.getString(2131821803);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            // The message is shown before the clear task is launched.
            $snackbarState.invoke(message);
            MyListViewModel myListVM = $viewModel;
            CloseableCoroutineScope scope = androidx.lifecycle.U_2.a(myListVM);
            ClearError clearError = new ClearError(myListVM, null);
            // ClearError goes on the scope taken from the view model with its dispatcher, not on
            // this effect's own scope.
            Builders.launch(scope, myListVM.dispatcher, null, clearError, 2);
        }
        return Unit.INSTANCE;
    }
}
