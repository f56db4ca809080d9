/*
 * Holds the suspended state of AppViewModel.finishLogin between its suspension points. Resuming
 * stores the result, flags the label and calls finishLogin again with this object, so the call
 * continues where it stopped.
 */
package app.navigation;

import eu.obvano.core.model.Profile;
import eu.obvano.mobile.ui.AppViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.mobile.ui.AppViewModel", f = "AppViewModel.kt", l = {195, 202, 207, 211, 214}, m = "finishLogin")
public final class FinishLoginContinuation extends ContinuationImpl {
    public /* synthetic */ Object state;
    public final AppViewModel owner;
    public int stateIndex;
    public AppViewModel viewModel;
    public String loginName;
    public Object pendingValue;
    public boolean rememberMe;
    public Profile profile;

    public FinishLoginContinuation(AppViewModel appViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Setting the sign bit marks this continuation as resuming, so finishLogin reuses it
        // instead of wrapping a new one.
        this.stateIndex |= Integer.MIN_VALUE;
        return AppViewModel.finishLogin(this.owner, false, null, null, this);
    }
}
