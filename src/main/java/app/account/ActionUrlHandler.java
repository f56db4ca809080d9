/*
 * Handles an action that carries a URL. It records in state whether the action is CreateAccount,
 * then passes the URL and an optional second string to onUrlAction.
 */
package app.account;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ActionUrlHandler implements Function3 {
    public final Function2 onUrlAction;
    public final MutableState state;

    public ActionUrlHandler(Function2 function2, MutableState mutableState) {
        this.onUrlAction = function2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        AccountAction action = (AccountAction) object;
        String url = (String) object2;
        // The third argument is not null-checked and is passed on as it is, possibly null.
        String str = (String) object3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        boolean z = action instanceof AccountAction.CreateAccount;
        // The state is set before onUrlAction runs, so the flag is already current inside the
        // callback.
        this.state.setValue(z);
        this.onUrlAction.invoke(url, str);
        return Unit.INSTANCE;
    }
}
