/*
 * Row content for a TextButton that runs the stored content lambda and, when enabled is false,
 * adds a filled Add icon centred vertically after it.
 */
package app.ui3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {
    public final ComposableLambdaImpl content;
    public final boolean enabled;

    public TextButtonContent(ComposableLambdaImpl buttonContent, boolean z) {
        this.content = buttonContent;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The row scope's change state fills slot one when the caller left it unknown; the body is
        // skipped only when the masked flags equal 18 and the composer is skipping.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(TextButton) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            Integer changed = 6;
            // Flags of 6 set both bits of the first slot, which the runtime reads as static.
            this.content.invoke(composer, changed);
            if (!this.enabled) {
                ComposeBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, TextButton.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), composer, 48);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
