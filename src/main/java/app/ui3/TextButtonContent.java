package app.ui3;

import T.q1_2;
import Xb.Unit;
import Z.Composer;
import kc.Function3;
import lc.Intrinsics;

public final class TextButtonContent implements Function3 {
    public final h0.a_2 content;
    public final boolean enabled;

    public TextButtonContent(h0.a_2 buttonContent, boolean z) {
        this.content = buttonContent;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        G.z0_2 TextButton = (G.z0_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(TextButton, "$this$TextButton");
        // Row scope change bits are computed only when the caller left them unset.
        if ((intValue & 6) == 0) {
            intValue |= composer.L(TextButton) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.t()) {
            // The button content always receives flags 6, whatever this call's own flags are.
            Integer changed = 6;
            this.content.invoke(composer, changed);
            // A disabled button shows an extra icon after its content.
            if (!this.enabled) {
                q1_2.b(U.c_2.a(), null, TextButton.b(), 0L, composer, 48, 8);
            }
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
