package app.saved;

/**
 * List item that shows PageHeader for the captured page. Like the other items, it skips only when
 * $changed masked with 0x11 equals 16.
 */
public final class PageHeaderItem implements kc.q_2 {
    public final PageModel $page;

    public PageHeaderItem(PageModel $page) {
        this.$page = $page;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        H.e_2 $this$item = (H.e_2) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int $changed = ((Number) p2).intValue();
        lc.l_2.g($this$item, "$this$item");
        if (($changed & 0x11) == 16 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i_2.a, 16, 0.0F, 2);
            PageHeaderKt.PageHeader(this.$page, modifier, composer, 48);
        }
        return Xb.y_2.a;
    }
}
