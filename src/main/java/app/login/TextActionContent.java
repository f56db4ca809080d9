/*
 * Calls ForgotPasswordStep2ContentKt.TextActionButton again with the modifier, click handler and
 * enabled flag captured at construction, and with the Composer passed to invoke. The flags come
 * from the stored changedFlags with the lowest bit set, so 2 becomes 3 and 3 stays 3.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;

    public TextActionContent(int changedFlags, Modifier modifier, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ForgotPasswordStep2ContentKt.TextActionButton(flags, composer, modifier, onClick, enabled);
        return Unit.INSTANCE;
    }
}
