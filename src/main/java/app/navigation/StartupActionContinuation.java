/*
 * Continuation for AppViewModel.getStartupAction. Resuming stores the result, marks the label and
 * calls getStartupAction again with itself, so the suspended call continues.
 */
package app.navigation;

import eu.obvano.mobile.ui.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.mobile.ui.AppViewModel", f = "AppViewModel.kt", l = 228, m = "getStartupAction")
public final class StartupActionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppViewModel owner;

    public StartupActionContinuation(AppViewModel appViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, which lets getStartupAction tell this
        // continuation apart from a fresh caller.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStartupAction(this);
    }
}
