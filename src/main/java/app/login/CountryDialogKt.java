/*
 * Shows the app dialog titled "Select country" with CountryDialogContent built from the current
 * country and the dismiss and onResult callbacks. The body is skipped only when all three
 * arguments report unchanged and bit 0 of changed is clear; in that case the passed modifier is
 * kept for the restart scope. Otherwise Modifier.Companion is used.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import components.DialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CountryDialogKt {
    public static final void renderCountryDialog(Country model, Function0 dismiss, Function1 onResult,
            Modifier.Companion modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Composer restartable = composer.startRestartGroup(-1802047617);
        int flags = changed | (restartable.changed(model) ? 4 : 2) | (restartable.changedInstance(dismiss) ? 32 : 16)
                | (restartable.changedInstance(onResult) ? 256 : 128) | 0xc00;
        Modifier.Companion currentModifier;
        // The fixed 0xc00 supplies bit 0x400, so 1170 (0x492) also needs model unchanged (2),
        // dismiss unchanged (16) and onResult unchanged (128).
        if ((flags & 0x493) == 1170 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = Modifier.Companion;
            DialogKt.AppDialog(dismiss, currentModifier, null, "Select country", null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1579543392, true, new CountryDialogContent(dismiss, onResult, model), restartable, 54), restartable,
                    flags >> 3 & 0xe | 0x30c30, 20);
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountryDialogBlock(model, dismiss, onResult, currentModifier, changed));
        }
    }
}
