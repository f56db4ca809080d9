/*
 * Draws the account top bar as a Compose slot lambda, passing the device state and both navigation
 * callbacks on to AccountTopBarContent.
 */
package app.account;

import androidx.compose.runtime.Composer;

import app.state.DevicesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The account screen's top bar slot (AccountScreenParts.AccountTopBarContent). */
public final class AccountTopBar implements Function2 {
    public final DevicesState state;
    public final Function0 navigateBack;
    public final Function0 navigateToQrLogin;

    public AccountTopBar(DevicesState state, Function0 navigateBack, Function0 navigateToQrLogin) {
        this.state = state;
        this.navigateBack = navigateBack;
        this.navigateToQrLogin = navigateToQrLogin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the skip test inverted: the bar composes unless the mask's low two bits are 2
        // and the composer is skipping. A mask of 0 always composes.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AccountScreenParts.AccountTopBarContent(this.state, this.navigateBack, this.navigateToQrLogin, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
