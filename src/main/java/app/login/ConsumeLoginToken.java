/*
 * Coroutine body that hands a pending login token to the onLogin callback once and then clears it.
 * invoke builds a fresh copy through create and then runs invokeSuspend on that copy directly.
 * Each run therefore gets its own continuation while sharing the captured callback, view model and
 * token state. The token is read from the captured MutableState, while the clearing step writes
 * into the view model's scope flow. Nothing here suspends, so every run completes in one pass and
 * returns Unit.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "eu.obvano.mobile.ui.login.QrLoginScreenKt$QrLoginScreen$2$1", f = "QrLoginScreen.kt", l = {}, m = "invokeSuspend")
public final class ConsumeLoginToken extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> $onLogin;
    public final AuthViewModel $viewModel;
    public final MutableState $tokenState$delegate;

    public ConsumeLoginToken(Function1 onLogin, AuthViewModel viewModel, MutableState tokenState, Continuation continuation) {
        super(2, continuation);
        this.$onLogin = onLogin;
        this.$viewModel = viewModel;
        this.$tokenState$delegate = tokenState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ConsumeLoginToken) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AuthViewModel viewModel = this.$viewModel;
        MutableState tokenState = this.$tokenState$delegate;
        return new ConsumeLoginToken(this.$onLogin, viewModel, tokenState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always enters with Unit, so on that
        // path it returns normally.
        ResultKt.throwOnFailure(result);
        String token = ((LoginTokenState) this.$tokenState$delegate.getValue()).token;
        // A null token means nothing is pending, so the run ends without calling onLogin or
        // touching the flow.
        if (token != null) {
            this.$onLogin.invoke(token);
            AuthViewModel viewModel = this.$viewModel;
            MutableStateFlow flow;
            Object value;
            // Clear the consumed token, retrying until the compare-and-set succeeds.
            do {
                // The update is built from the value just read. If another writer changes the flow
                // between getValue and compareAndSet, the swap fails and the next pass copies the
                // newer state instead of overwriting it.
                flow = viewModel.scope;
            } while (!flow.compareAndSet(value = flow.getValue(), LoginTokenState.withToken((LoginTokenState) value, null)));
        }
        return Unit.INSTANCE;
    }
}
