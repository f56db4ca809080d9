/*
 * Draws a 48-high text button whose content is CountryButtonContent for the given country, and
 * calls onClick when pressed. Change flags for country and onClick decide whether the body can be
 * skipped. The restart scope is given a ForgotPasswordPreview built from the same arguments.
 */
package app.login;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CountryButtonKt {
    public static final void renderCountryButton(Country country, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartable = composer.startRestartGroup(506310572);
        int flags = (restartable.changed(country) ? 4 : 2) | changed | (restartable.changedInstance(onClick) ? 32 : 16) | 0x180;
        // Example: with country unchanged (2), onClick unchanged (16) and the fixed 0x180, a
        // changed of 0 gives 0x192. Masked, that is 0x92 = 146, so the button is skipped.
        if ((flags & 0x93) == 146 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            ButtonKt.TextButton(onClick, ComposeBridge.height(modifier, 48), false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1995668175, true, new CountryButtonContent(country), restartable, 54),
                    restartable, flags >> 3 & 0xe | 0x30000000, 508);
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForgotPasswordPreview(country, onClick, modifier, changed));
        }
    }
}
