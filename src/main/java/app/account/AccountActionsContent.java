/*
 * Restart body for AccountHeader.show. It keeps the model and modifier, and when the runtime
 * re-runs the scope stored after endRestartGroup, invoke calls show again with them and with the
 * Composer passed as its first argument. The second argument and the constructor's int are not
 * used.
 */
package app.account;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AccountActionsContent implements Function2 {
    public final AccountHeaderModel model;
    public final Modifier modifier;

    public AccountActionsContent(AccountHeaderModel accountHeaderModel, Modifier modifier, int i) {
        this.model = accountHeaderModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever i the constructor received.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountHeader.show(this.model, this.modifier, (Composer) object, changed);
        return Unit.INSTANCE;
    }

}
