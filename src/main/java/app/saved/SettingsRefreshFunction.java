/*
 * A function reference used as a no-argument callback on the receiver that FunctionReferenceImpl
 * stores. The reload case runs synchronously. The other two cases start a coroutine in the view
 * model's own scope and return at once without waiting for it.
 */
package app.saved;

import app.account.AccountSyncJob;
import app.account.AccountViewModel;
import app.form.FormActionJob;
import app.login.RegistrationViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * $action picks what this.receiver is cast to and used for: 0 reloads a ScreenController, 1 starts an
 * AccountSyncJob, and any other value starts a FormActionJob (the registration forms' load).
 */
public final class SettingsRefreshFunction extends FunctionReferenceImpl implements Function0 {
    public final int $action;

    public SettingsRefreshFunction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int action) {
        // The superclass keeps receiver, which invoke reads back as this.receiver and casts to the
        // type its action expects. A receiver of any other type fails with a ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        $action = action;
    }

    @Override
    public final Object invoke() {
        switch ($action) {
            case 0:
                ((ScreenController) this.receiver).reload();
                return Unit.INSTANCE;
            case 1:
                {
                    AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                    accountViewModel.getClass();
                    // The job runs in viewModelScope on the view model's own dispatcher, so
                    // clearing the view model cancels it.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(accountViewModel);
                    AccountSyncJob job = new AccountSyncJob(accountViewModel);
                    BuildersKt.launch(scope, accountViewModel.dispatcher, CoroutineStart.DEFAULT, job);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    FormActionJob job = new FormActionJob(viewModel, null);
                    BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, job);
                    return Unit.INSTANCE;
                }
        }
    }
}
