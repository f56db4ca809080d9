/*
 * A Compose content lambda that takes the composer and the changed flags and draws
 * ForgotPasswordBackBar wired to navigateBack; invoke does not read scrollState.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ForgotPasswordScreen's top bar over the form that scrollState scrolls: back. */
public final class ForgotPasswordTopBar implements Function2 {
    public final ScrollState scrollState;
    public final Function0 navigateBack;

    public ForgotPasswordTopBar(ScrollState scrollState, Function0 navigateBack) {
        this.scrollState = scrollState;
        this.navigateBack = navigateBack;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // If the low two bits of the flags equal 2, the caller reports no change, and when the
        // composer may also skip, the group's earlier output is kept.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ForgotPasswordScreenPartsKt.ForgotPasswordBackBar(this.navigateBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
