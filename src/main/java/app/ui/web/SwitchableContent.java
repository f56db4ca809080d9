/*
 * Recomposes a confirm dialog. Compose keeps an instance as the restart block of
 * ProfileDialogKt.ConfirmDialog and invokes it with a composer. It then calls the dialog again
 * with the stored title, message, callbacks and modifier.
 */
package app.ui.web;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import profile.ui.ProfileDialogKt;

/** ProfileDialogKt.ConfirmDialog's restart block: calls it again with the arguments it was given. */
public final class SwitchableContent implements Function2 {
    private final String title;
    private final Function0 confirm;
    private final Function0 dismiss;
    private final Modifier modifier;
    private final String message;
    private final int changed;

    public SwitchableContent(String title, Function0 confirm, Function0 dismiss, Modifier modifier, String message, int changed) {
        this.title = title;
        this.confirm = confirm;
        this.dismiss = dismiss;
        this.modifier = modifier;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; instead, the first call's changed flags, with 1 ORed in,
        // pass through updateChangedFlags.
        ProfileDialogKt.ConfirmDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, modifier, title, message, confirm, dismiss);
        return Unit.INSTANCE;
    }
}
