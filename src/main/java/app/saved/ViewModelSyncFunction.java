/*
 * A function reference used as a no-argument callback on the receiver kept by
 * FunctionReferenceImpl. Action 0 reloads a ScreenController right away. Any other action launches
 * an AccountSyncJob for an AccountViewModel and returns without waiting.
 */
package app.saved;

import androidx.lifecycle.ViewModelKt;
import app.account.AccountSyncJob;
import app.account.AccountViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelSyncFunction extends FunctionReferenceImpl implements Function0 {
    public final int $action;

    public ViewModelSyncFunction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int action) {
        super(arity, receiver, owner, name, signature, flags);
        $action = action;
    }

    @Override
    public final Object invoke() {
        switch ($action) {
            case 0:
                ((ScreenController) this.receiver).reload();
                return Unit.INSTANCE;
            default:
                {
                    AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                    accountViewModel.getClass();
                    // The job runs in viewModelScope on the view model's dispatcher, so clearing
                    // the view model cancels it.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(accountViewModel);
                    AccountSyncJob job = new AccountSyncJob(accountViewModel);
                    BuildersKt.launch(scope, accountViewModel.dispatcher, CoroutineStart.DEFAULT, job);
                    return Unit.INSTANCE;
                }
        }
    }
}
