/*
 * Function reference bound to an AuthViewModel that restarts its background work. Any job still
 * stored on the view model is cancelled first. Then RestartJobBlock is launched in the view
 * model's scope on its dispatcher, and the new Job is stored back.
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

public final class RestartJobAction extends FunctionReferenceImpl implements Function0 {
    public RestartJobAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The bound receiver must be an AuthViewModel; any other object fails with
        // ClassCastException.
        AuthViewModel viewModel = (AuthViewModel) this.receiver;
        Job job = viewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        RestartJobBlock block = new RestartJobBlock(viewModel, null);
        viewModel.job = BuildersKt.launch(viewModelScope, viewModel.dispatcher, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
