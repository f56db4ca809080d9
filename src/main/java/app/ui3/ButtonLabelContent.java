package app.ui3;

import T.W3_2;
import T.f4_2;
import T.g4_2;
import Z.Composer;
import kc.Function3;
import lc.Intrinsics;
import Xb.Unit;

public final class ButtonLabelContent implements Function3 {
    public final h0.a_2 $content;

    public ButtonLabelContent(h0.a_2 buttonContent) {
        this.$content = buttonContent;
    }

    @Override
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skips only when the changed flags report the arguments unchanged and the composer allows
        // skipping. Otherwise the label is composed again.
        if (($changed2 & 17) != 16 || !$composer2.getSkipping()) {
            // The content is wrapped in a composable lambda with a fixed key so its group stays
            // the same across recompositions.
            W3_2.a(((f4_2) $composer2.consume(g4_2.b)).l, h0.b_2.c(179684730, new ButtonLabelLambda(this.$content), $composer2), $composer2, 48);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
