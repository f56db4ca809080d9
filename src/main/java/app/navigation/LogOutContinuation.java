/*
 * Holds the suspended state of AppViewModel.logOutInternal between resumptions and re-enters that
 * function when resumed.
 */
package app.navigation;

import eu.obvano.mobile.ui.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.mobile.ui.AppViewModel", f = "AppViewModel.kt", l = {158, 164, 170}, m = "logOutInternal")
public final class LogOutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AppViewModel ownerRef;
    public final AppViewModel viewModel;

    public LogOutContinuation(AppViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits, the saved resume point, intact;
        // logOutInternal is then called again with this same object.
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.logOutInternal(this.viewModel, this);
    }
}
