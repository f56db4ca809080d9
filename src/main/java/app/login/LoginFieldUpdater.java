/*
 * Applies a new text value to the bound ForgotPasswordStep2ViewModel by passing a
 * GuideChannelAction, built from tag 1, the text and the view model, to StateUpdates.update on its
 * state flow.
 */
package app.login;

import app.tvguide.GuideChannelAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import state.StateUpdates;

public final class LoginFieldUpdater extends FunctionReferenceImpl implements Function1 {
    public LoginFieldUpdater(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ForgotPasswordStep2ViewModel forgotPasswordStep2ViewModel = (ForgotPasswordStep2ViewModel) this.receiver;
        // getClass() throws NullPointerException on a null receiver, so no update starts without a
        // view model.
        forgotPasswordStep2ViewModel.getClass();
        StateUpdates.update(forgotPasswordStep2ViewModel.state, new GuideChannelAction(1, p0, forgotPasswordStep2ViewModel));
        return Unit.INSTANCE;
    }
}
