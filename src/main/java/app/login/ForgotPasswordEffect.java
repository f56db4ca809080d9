/*
 * Coroutine body run as a screen side effect. It reads the current screen state and reacts to two
 * one-shot values. If the form was submitted, it passes the entered login to onEmailChanged and
 * then resets the submitted flag in the view model's state flow. If a submission error is set, it
 * shows a message through the callback and then clears the error. Both resets use a
 * compare-and-set retry loop, and nothing here suspends, so a single invokeSuspend call does all
 * the work.
 */
package app.login;

import android.content.Context;

import androidx.compose.runtime.State;
import app.navigation.MessageCallback;
import tvguide.ErrorMessagesKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "eu.obvano.mobile.ui.login.ForgotPasswordStep1ScreenKt$ForgotPasswordStep1Screen$1$1", f = "ForgotPasswordStep1Screen.kt", l = {}, m = "invokeSuspend")
public final class ForgotPasswordEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> $onEmailChanged;
    public final ForgotPasswordStep1ViewModel $state;
    public final Context $context;
    public final MessageCallback $snackbarHost;
    public final State $uiState;

    public ForgotPasswordEffect(Function1 function1, ForgotPasswordStep1ViewModel forgotPasswordViewModel, Context context, MessageCallback messageHost, State uiState, Continuation continuation) {
        super(2, continuation);
        this.$onEmailChanged = function1;
        this.$state = forgotPasswordViewModel;
        this.$context = context;
        this.$snackbarHost = messageHost;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance that carries the same captured values and the new continuation;
        // invoke then runs that instance.
        return new ForgotPasswordEffect(this.$onEmailChanged, this.$state, this.$context, this.$snackbarHost, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ForgotPasswordEffect) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        ForgotPasswordStep1ScreenState forgotPasswordStep1ScreenState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State uiState = this.$uiState;
        // uiState is read again at each check rather than cached, so each branch sees the value
        // current at that point.
        boolean submitted = ((ForgotPasswordStep1ScreenState) uiState.getValue()).isSubmitted;
        MutableStateFlow stateFlow = this.$state.state;
        if (submitted) {
            // The login is read and passed on before the flag is reset, so the callback receives
            // the value the user submitted.
            this.$onEmailChanged.invoke(((ForgotPasswordStep1ScreenState) uiState.getValue()).login);
            // Retry loop: take the latest flow value, build a copy with the passed values, and
            // retry if another writer changed the flow between the read and compareAndSet. The
            // last copy argument, 30 here and 15 in the error reset below, selects which passed
            // values the copy uses.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ForgotPasswordStep1ScreenState.copy((ForgotPasswordStep1ScreenState) value, false, false, null, null, null, 30)));
        }
        // This check runs after the submitted branch, so a state with both values set first
        // reports the login and then shows the error.
        Throwable submissionError = ((ForgotPasswordStep1ScreenState) uiState.getValue()).submissionError;
        if (submissionError != null) {
            Context context = this.$context;
            // When getErrorMessage yields null for this error, a fixed string resource is used
            // instead, so the user always gets some text.
            String errorMessage = ErrorMessagesKt.getErrorMessage(submissionError, context, false);
            if (errorMessage == null) {
                String string = context.getString(2131821803);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                errorMessage = string;
            }
            // The message is shown first, and the error is cleared afterwards so later reads of
            // the state no longer see it.
            this.$snackbarHost.onMessage(errorMessage);
            do {
                forgotPasswordStep1ScreenState = (ForgotPasswordStep1ScreenState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(forgotPasswordStep1ScreenState, ForgotPasswordStep1ScreenState.copy(forgotPasswordStep1ScreenState, false, false, null, null, null, 15)));
        }
        return Unit.INSTANCE;
    }
}
