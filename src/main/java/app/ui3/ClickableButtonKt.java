/*
 * Thin wrapper around the Material TextButton that passes the click callback, modifier and enabled
 * flag straight through and runs the caller's content inside the button row via ButtonContent.
 * Change flags are gathered per argument, and the body is skipped when all four are unchanged. A
 * ButtonLambda built from the same arguments is registered as the restart block.
 */
package app.ui3;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableButtonKt {
    public static final void ClickableButton(Function0 function0, Modifier modifier, boolean z, ComposableLambda content, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Composer impl = composer.startRestartGroup(-1423473715);
        if ((i & 6) == 0) {
            i2 = (impl.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.changedInstance(content) ? 2048 : 1024;
        }
        if ((i2 & 1171) != 1170 || !impl.getSkipping()) {
            // The first three slots line up with TextButton's own, so they are copied without
            // shifting. 805306368 marks the tenth argument, the content, as static. The default
            // mask 504 (bits 3 to 8) leaves the six nulls to TextButton's defaults.
            ButtonKt.TextButton(function0, modifier, z, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1185939248, true, new ButtonContent(content), impl, 54), impl, (i2 & 14) | 805306368 | (i2 & 112) | (i2 & 896), 504);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(function0, modifier, z, content, i));
        }
    }

    /** The button's row holding the content. */
    static final class ButtonContent implements Function3 {
        final ComposableLambda content;

        ButtonContent(ComposableLambda content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // The row scope is not checked here; only the forced bit and the second slot's low bit
            // decide whether to skip.
            if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                this.content.invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
