/*
 * Draws an icon button that runs the caller's onClick, with ClearIconDefaults.ClearIcon as its
 * content. The changed and flags bits let Compose skip the body when both onClick and the modifier
 * are known to be unchanged. After the body runs or is skipped, a ClearButtonContent holding the
 * same arguments is registered with the restart scope, so a later recomposition calls
 * showClearButton again on its own.
 */
package app.filter;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearButton {
    public static final void showClearButton(int changed, int flags, Composer composer, Modifier modifier, Function0 onClick) {
        int i;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(-81371040);
        // Bits 1-2 of changed belong to onClick; only when the caller left them at zero is the
        // instance compared here, adding 4 if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            i = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            i = changed;
        }
        // Bit 1 of flags means no modifier was supplied; the modifier's bits are then set to 0x30
        // without any comparison, and Modifier.Companion replaces the argument below.
        int defaultsInvalid = flags & 2;
        if (defaultsInvalid != 0) {
            i |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Example: an unchanged onClick adds 2 and a defaulted modifier adds 0x30, so i & 0x13 is
        // 18 and the body is skipped if the composer allows it; a set bit 0 or a changed argument
        // prevents the skip.
        if ((i & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultsInvalid != 0) {
                modifier = Modifier.Companion;
            }
            int i2 = i & 0xe;
            int i3 = i & 0x70;
            // The defaults mask 12 marks IconButton's third and fourth arguments as defaulted, so
            // the false and null given here are replaced by IconButton's own defaults; onClick and
            // modifier bits pass through in place and 0x6000 marks the content argument as fixed.
            IconButtonKt.IconButton(onClick, modifier, false, null, (kotlin.jvm.functions.Function2) (Object) ClearIconDefaults.ClearIcon, composerImpl, i2 | 0x6000 | i3, 12);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClearButtonContent(changed, flags, modifier, onClick));
        }
    }
}
