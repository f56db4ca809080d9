/*
 * Bound one-argument function whose receiver is a LoginViewModel. Given the entered code, it
 * submits it through the view model's request queue, but only while the view model's state is
 * DevicesState.Loaded; in any other state the input is dropped.
 */
package app.login;

import app.navigation.SubmitCodeAction;
import app.state.DevicesState;
import app.state.Flows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnCodeChangedFunction extends FunctionReferenceImpl implements Function1 {
    public OnCodeChangedFunction(int i, Object obj, Class cls, String str, String str2, int i4) {
        super(i, obj, cls, str, str2, i4);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null code throws before the state is checked.
        Intrinsics.checkNotNullParameter(str, "p0");
        LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
        loginViewModel.getClass();
        // Only submit once the state has loaded
        if (loginViewModel.stateHolder.state.getValue() instanceof DevicesState.Loaded) {
            // The action is built with kind 2, the view model and the code, then handed together
            // with requestQueue to Flows.collectLatest.
            SubmitCodeAction submitCodeAction = new SubmitCodeAction(2, loginViewModel, str);
            Flows.collectLatest(loginViewModel.requestQueue, submitCodeAction);
        }
        return Unit.INSTANCE;
    }
}
