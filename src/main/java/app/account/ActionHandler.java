/*
 * One Function1 class that stands in for two handlers, chosen by kind; the meaning of first and
 * second depends on kind. Kind 0 handles an AccountAction: it records in a MutableState whether
 * the action is CreateAccount, then runs a callback. Any other kind runs
 * ChannelCategoryDao.updateAllSuspendImpl with a stored list.
 */
package app.account;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.data.dao.ChannelCategoryDao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ActionHandler implements Function1 {
    // Selects which of the bundled lambdas this instance represents
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionHandler(int i, Object callback, Object mutableState) {
        this.kind = i;
        this.first = callback;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                AccountAction action = (AccountAction) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // The flag is written before the callback runs, so the callback already sees true
                // for CreateAccount and false for every other action.
                boolean z = action instanceof AccountAction.CreateAccount;
                ((MutableState) this.second).setValue(Boolean.valueOf(z));
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            // Any other kind: first is a ChannelCategoryDao and second an ArrayList, passed with the
            // continuation to ChannelCategoryDao.updateAllSuspendImpl.
            default:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object;
                ChannelCategoryDao tvGuideDao = (ChannelCategoryDao) this.first;
                Object list = this.second;
                // getClass() throws NullPointerException if the DAO is null, before the update is
                // attempted.
                tvGuideDao.getClass();
                return ChannelCategoryDao.updateAllSuspendImpl(tvGuideDao, (ArrayList) list, continuation);
        }
    }

}
