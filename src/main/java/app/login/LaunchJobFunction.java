/*
 * Bound no-argument function whose receiver is a LoginViewModel. Each call restarts the view
 * model's background work: it cancels any stored job, then launches a new ProfileState coroutine.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchJobFunction extends FunctionReferenceImpl implements Function0 {
    public LaunchJobFunction(int i, Object obj, Class cls, String str, String str2, int i4) {
        super(i, obj, cls, str, str2, i4);
    }

    @Override
    public final Object invoke() {
        LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
        // Cancel the previous job before starting a new one
        Job job = loginViewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(loginViewModel);
        ProfileState profileState = new ProfileState(loginViewModel, null);
        // The new job runs in viewModelScope on the view model's dispatcher and is stored back in
        // job, so the next call can cancel it. The scope also cancels it when the view model is
        // cleared.
        loginViewModel.job = BuildersKt.launch(viewModelScope, loginViewModel.dispatcher, CoroutineStart.DEFAULT, profileState);
        return Unit.INSTANCE;
    }
}
