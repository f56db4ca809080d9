package app.saved;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item that shows PageHeader for the captured page. Like the other items, it skips only when
 * $changed masked with 0x11 equals 16.
 */
public final class PageHeaderItem implements Function3 {
    public final PageModel $page;

    public PageHeaderItem(PageModel $page) {
        this.$page = $page;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        H.e_2 $this$item = (H.e_2) p0;
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i_2.a, 16, 0.0F, 2);
            PageHeaderKt.PageHeader(this.$page, modifier, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
