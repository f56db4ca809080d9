/*
 * Label slot that ActionButton passes to Button: it makes the theme's caption text style current
 * and then renders the caller's content inside it through ButtonLabelLambda.
 */
package app.ui3;

import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements Function3 {
    public final Function2 $content;

    public ButtonLabelContent(Function2 buttonContent) {
        this.$content = buttonContent;
    }

    @Override
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when flag bit 16 is set, bit 1 is clear and the composer allows
        // skipping; otherwise the caption style is provided again.
        if (($changed2 & 17) != 16 || !$composer2.getSkipping()) {
            // The inner lambda is remembered under a fixed key, so each recomposition works with
            // the same wrapper.
            TextKt.ProvideTextStyle(((Typography) $composer2.consume(TypographyKt.getLocalTypography())).getCaption(), (Function2) ComposableLambdaKt.rememberComposableLambda(179684730, true, new ButtonLabelLambda(this.$content), $composer2, 54), $composer2, 48);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
