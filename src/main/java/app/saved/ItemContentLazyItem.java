package app.saved;

import app.reports.EventsData;

/**
 * List item that shows RecordingsReport.Content for one EventsData, built on a modifier made with
 * 16.
 */
public final class ItemContentLazyItem implements kc.q_2 {
    public final EventsData $content;
    public final kc.a_2<Xb.y_2> $navigateToEvent;

    public ItemContentLazyItem(EventsData $content, kc.a_2<Xb.y_2> $navigateToEvent) {
        this.$content = $content;
        this.$navigateToEvent = $navigateToEvent;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        H.e_2 $this$item = (H.e_2) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int $changed = ((Number) p2).intValue();
        lc.l_2.g($this$item, "$this$item");
        // The skip path is taken only when bit 0 of $changed is clear and bit 4 is set.
        if (($changed & 0x11) == 16 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.ui.e_2.a_2.w, 16, 0.0F, 2);
            kc.a_2<Xb.y_2> navigateToEvent = this.$navigateToEvent;
            RecordingsReport.Content(this.$content, modifier, navigateToEvent, composer, 48);
        }
        return Xb.y_2.a;
    }
}
