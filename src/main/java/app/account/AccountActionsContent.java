package app.account;

import Xb.Unit;

import Z.Composer;
import Z.E0_2;

import androidx.compose.ui.Modifier;

import kc.Function2;

/**
 * Calls AccountHeader.show again with the captured model and modifier. AccountHeader stores it in
 * its scope's d.
 */
public final class AccountActionsContent implements Function2 {
    public final AccountHeaderModel model;
    public final Modifier modifier;

    public AccountActionsContent(AccountHeaderModel accountHeaderModel, Modifier modifier, int i) {
        this.model = accountHeaderModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Flags are always E0_2.c(1), whatever i the constructor received.
        int changed = E0_2.c(1);
        AccountHeader.show(this.model, this.modifier, (Composer) object, changed);
        return Unit.a;
    }

}
