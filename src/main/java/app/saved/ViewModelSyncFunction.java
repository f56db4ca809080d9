package app.saved;

import app.account.AccountSyncJob;
import app.account.AccountViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * $action 0 reloads the ScreenController in x. Any other value starts a new AccountSyncJob for the
 * AccountViewModel in x.
 */
public final class ViewModelSyncFunction extends lc.j_2 implements Function0 {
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
                ((ScreenController) this.x).reload();
                return Unit.INSTANCE;
            default:
                {
                    AccountViewModel accountViewModel = (AccountViewModel) this.x;
                    accountViewModel.getClass();
                    l2.a_2 scope = androidx.lifecycle.U_2.a(accountViewModel);
                    AccountSyncJob job = new AccountSyncJob(accountViewModel, null);
                    Ad.b_2.m(scope, accountViewModel.dispatcher, null, job, 2);
                    return Unit.INSTANCE;
                }
        }
    }
}
