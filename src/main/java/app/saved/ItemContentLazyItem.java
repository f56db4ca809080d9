package app.saved;

import app.reports.EventsData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item that shows RecordingsReport.Content for one EventsData, built on a modifier made with
 * 16.
 */
public final class ItemContentLazyItem implements Function3 {
    public final EventsData $content;
    public final Function0<Unit> $navigateToEvent;

    public ItemContentLazyItem(EventsData $content, Function0<Unit> $navigateToEvent) {
        this.$content = $content;
        this.$navigateToEvent = $navigateToEvent;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        H.e_2 $this$item = (H.e_2) p0;
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The skip path is taken only when bit 0 of $changed is clear and bit 4 is set.
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(
                    Modifier.Companion, 16, 0.0F, 2);
            Function0<Unit> navigateToEvent = this.$navigateToEvent;
            RecordingsReport.Content(this.$content, modifier, navigateToEvent, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
