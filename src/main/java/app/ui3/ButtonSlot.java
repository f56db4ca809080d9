/*
 * Supplies a button's content slot, with kind choosing the variant. Kind 0 wraps content in a bold
 * caption text style for a TextButton; any other value calls content directly inside a Button.
 * Both branches first read the Compose changed flags to decide whether the whole group can be
 * skipped.
 */
package app.ui3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.search.ui.SearchChromeContent;
import compose.ComposeHelpers;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonSlot implements Function3 {
    public final int kind;
    public final Function3 content;

    public ButtonSlot(Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope textButtonScope = (RowScope) obj;
                Composer textButtonComposer = (Composer) obj2;
                int textButtonChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // The group is skipped only when, of bits 1 and 16, just 16 is set and the
                // composer is skipping. The RowScope itself is never compared in this branch.
                if ((textButtonChanged & 17) == 16 && textButtonComposer.getSkipping()) {
                    textButtonComposer.skipToGroupEnd();
                } else {
                    // Takes the caption style from the current Typography and makes it bold.
                    // Content runs through SearchChromeContent with kind 2 under a fixed
                    // composable key, and 48 is passed as the changed flags.
                    TextKt.ProvideTextStyle(ComposeBridge.withFontWeight(((Typography) textButtonComposer.consume(TypographyKt.getLocalTypography())).getCaption(), FontWeight.Companion.getBold()), (Function2) ComposeHelpers.composableLambda(-1188121503, new SearchChromeContent(this.content, 2), textButtonComposer), textButtonComposer, 48);
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) obj;
                Composer buttonComposer = (Composer) obj2;
                int buttonChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // When the caller left the scope bits at 0, the RowScope is compared: 4 means
                // changed and 2 means the same.
                if ((buttonChanged & 6) == 0) {
                    buttonChanged |= buttonComposer.changed(buttonScope) ? 4 : 2;
                }
                // Example: incoming 16 with an unchanged scope becomes 18, and 18 & 19 == 18 lets
                // the group skip.
                if ((buttonChanged & 19) == 18 && buttonComposer.getSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    // Only the scope's bits (mask 14) are passed on to content.
                    this.content.invoke(buttonScope, buttonComposer, Integer.valueOf(buttonChanged & 14));
                }
                return Unit.INSTANCE;
        }
    }
}
