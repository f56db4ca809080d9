/*
 * Lazy-list item content that shows a ModelButton for the captured RecordingsReport, inset by 16
 * on the left and right, and passes navigateToEvent on to it unchanged.
 */
package app.saved;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.model.RecordingsReport;
import compose.bridge.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentLazyItem implements Function3 {
    public final RecordingsReport $content;
    public final Function0<Unit> $navigateToEvent;

    public ItemContentLazyItem(RecordingsReport $content, Function0<Unit> $navigateToEvent) {
        this.$content = $content;
        this.$navigateToEvent = $navigateToEvent;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope $this$item = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Recomposition is skipped only when the 0x11 bits of $changed equal 16 and the composer
        // is skipping. The report and the callback are fixed for each instance, so new data
        // arrives only through a new ItemContentLazyItem.
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeBridge.padding(
                    Modifier.Companion, 16, 0.0F, 16, 0.0F);
            Function0<Unit> navigateToEvent = this.$navigateToEvent;
            ModelCardKt.ModelButton(this.$content, modifier, navigateToEvent, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
