/*
 * Draws the log-out row's trailing button as a slot lambda, carrying the confirmation callback and
 * whether logging out is allowed.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The log-out row's trailing slot (AccountScreenParts.LogoutButton). */
public final class LogoutButtonContent implements Function2 {
    public final Function0 navigateToLogoutConfirmation;
    public final boolean canLogout;

    public LogoutButtonContent(Function0 navigateToLogoutConfirmation, boolean canLogout) {
        this.navigateToLogoutConfirmation = navigateToLogoutConfirmation;
        this.canLogout = canLogout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Composes unless the changed mask's low two bits are 2 while the composer is skipping. A
        // mask of 6 (6 & 3 = 2) can skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AccountScreenParts.LogoutButton(this.navigateToLogoutConfirmation, this.canLogout, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
