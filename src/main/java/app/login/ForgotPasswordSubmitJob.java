/*
 * A coroutine body that reacts once to a ForgotPasswordStep2ScreenState snapshot. When the
 * snapshot is marked submitted, it calls the navigation callback and then resets part of the view
 * model's loaded state. When the snapshot carries a submission error, it shows a readable message
 * through the message callback and resets a different part of that state. Both branches can run
 * for the same snapshot, with navigation first. The body completes without suspending.
 */
package app.login;

import android.content.Context;
import app.navigation.MessageCallback;
import eu.obvano.mobile.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.state.DevicesState;
import tvguide.ErrorMessagesKt;

@DebugMetadata(c = "eu.obvano.mobile.ui.login.ForgotPasswordStep2ScreenKt$ForgotPasswordStep2Screen$2$1$1", f = "ForgotPasswordStep2Screen.kt", l = {}, m = "invokeSuspend")
public final class ForgotPasswordSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // This snapshot decides which branches run; the flow's current value is used only as the base
    // for the updates.
    public final ForgotPasswordStep2ScreenState state;
    public final Function0<Unit> onNavigate;
    public final ForgotPasswordStep2ViewModel viewModel;
    public final Context context;
    public final MessageCallback snackbar;

    public ForgotPasswordSubmitJob(ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState, Function0 function0, ForgotPasswordStep2ViewModel forgotPasswordStep2ViewModel, Context context, MessageCallback snackbar, Continuation continuation) {
        super(2, continuation);
        this.state = forgotPasswordStep2ScreenState;
        this.onNavigate = function0;
        this.viewModel = forgotPasswordStep2ViewModel;
        this.context = context;
        this.snackbar = snackbar;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation runs on a fresh instance from create, so the captured fields are shared
        // but no coroutine state is reused.
        return ((ForgotPasswordSubmitJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageCallback snackbarCallback = this.snackbar;
        return new ForgotPasswordSubmitJob(this.state, this.onNavigate, this.viewModel, this.context, snackbarCallback, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState = this.state;
        ForgotPasswordStep2ViewModel forgotPasswordStep2ViewModel = this.viewModel;
        boolean z = forgotPasswordStep2ScreenState.isSubmitted;
        MutableStateFlow mutableStateFlow = forgotPasswordStep2ViewModel.state;
        if (z) {
            // Navigation is requested before the state is reset.
            this.onNavigate.invoke();
            // Atomically update the loaded screen state
            Object expected;
            DevicesState updated;
            // Retries until compareAndSet succeeds, so a value written concurrently by another
            // updater is read again rather than overwritten. A value other than Loaded is written
            // back unchanged, and Loaded with null data stays Loaded(null).
            do {
                Object value = mutableStateFlow.getValue();
                expected = value;
                updated = (DevicesState) value;
                if (updated instanceof DevicesState.Loaded) {
                    Object data = ((DevicesState.Loaded) updated).data;
                    // The mask 4094 here and 2047 in the error branch make copy reset different
                    // properties.
                    updated = new DevicesState.Loaded<>(data != null
                            ? ForgotPasswordStep2ScreenState.copy((ForgotPasswordStep2ScreenState) data, false, false, null, null, null, null, null, null, null, null, null, 4094)
                            : null);
                }
            } while (!mutableStateFlow.compareAndSet(expected, updated));
        }
        if (forgotPasswordStep2ScreenState.submissionError != null) {
            Context context = this.context;
            String errorMessage = ErrorMessagesKt.getErrorMessage(forgotPasswordStep2ScreenState.submissionError, context, false);
            // A null result from getErrorMessage falls back to the generic unexpected-error
            // string, so a message is always shown.
            if (errorMessage == null) {
                errorMessage = context.getString(R.string.err_unexpectedMsg);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            }
            // The message is shown before the state update that follows.
            this.snackbar.onMessage(errorMessage);
            // Atomically update the loaded screen state
            Object expected;
            DevicesState updated;
            do {
                Object value = mutableStateFlow.getValue();
                expected = value;
                updated = (DevicesState) value;
                if (updated instanceof DevicesState.Loaded) {
                    Object data = ((DevicesState.Loaded) updated).data;
                    updated = new DevicesState.Loaded<>(data != null
                            ? ForgotPasswordStep2ScreenState.copy((ForgotPasswordStep2ScreenState) data, false, false, null, null, null, null, null, null, null, null, null, 2047)
                            : null);
                }
            } while (!mutableStateFlow.compareAndSet(expected, updated));
        }
        return Unit.INSTANCE;
    }
}
