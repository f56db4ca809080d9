package app.saved;

import app.account.AccountSyncJob;
import app.account.AccountViewModel;
import app.form.FormActionJob;
import app.form.FormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * $action picks what this.x is cast to and used for: 0 reloads a ScreenController, 1 starts an
 * AccountSyncJob, and any other value starts a FormActionJob.
 */
public final class SettingsRefreshFunction extends lc.j_2 implements Function0 {
    public final int $action;

    public SettingsRefreshFunction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int action) {
        super(arity, receiver, owner, name, signature, flags);
        $action = action;
    }

    @Override
    public final Object invoke() {
        switch ($action) {
            case 0:
                ((ScreenController) this.x).reload();
                return Unit.INSTANCE;
            case 1:
                {
                    AccountViewModel accountViewModel = (AccountViewModel) this.x;
                    accountViewModel.getClass();
                    l2.a_2 scope = androidx.lifecycle.U_2.a(accountViewModel);
                    // Every call builds a new job object. Repeated calls never reuse an earlier
                    // one.
                    AccountSyncJob job = new AccountSyncJob(accountViewModel, null);
                    Ad.b_2.m(scope, accountViewModel.dispatcher, null, job, 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FormViewModel viewModel = (FormViewModel) this.x;
                    viewModel.getClass();
                    l2.a_2 scope = androidx.lifecycle.U_2.a(viewModel);
                    FormActionJob job = new FormActionJob(viewModel, null);
                    Ad.b_2.m(scope, viewModel.dispatcher, null, job, 2);
                    return Unit.INSTANCE;
                }
        }
    }
}
