/*
 * Continuation state for the suspending ConfirmationViewModel.getToken. On resume it stores the
 * result, sets the top label bit and calls getToken again with itself.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.mobile.ui.login.RegistrationConfirmationViewModel", f = "RegistrationConfirmationViewModel.kt", l = {69}, m = "getToken")
public final class GetTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfirmationViewModel this$0;

    public GetTokenContinuation(ConfirmationViewModel registrationConfirmationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = registrationConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // getToken receives this same object, which carries the stored result and label, instead
        // of a new continuation.
        return ConfirmationViewModel.getToken(this.this$0, this);
    }
}
