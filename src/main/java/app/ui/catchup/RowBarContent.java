package app.ui.catchup;

import Z.E0_2;

import java.util.List;

/**
 * Re-invokes RowBarKt.RowBar with the repository, enabled flag, items, header, item content,
 * leading and trailing content, and modifier. Flags always come from E0_2.c(1), regardless of the
 * flags argument.
 */
public final class RowBarContent implements kc.p_2 {
    public final H.E_2 $repository;
    public final boolean $enabled;
    public final List $items;
    public final kc.p_2 $header;
    public final kc.q_2 $itemContent;
    public final kc.p_2 $leadingContent;
    public final kc.p_2 $trailingContent;
    public final androidx.compose.ui.e_2 $modifier;

    public RowBarContent(H.E_2 repository, boolean enabled, List list, kc.p_2 header, kc.q_2 itemContent, kc.p_2 leadingContent, kc.p_2 trailingContent, androidx.compose.ui.e_2 modifier, int changed) {
        this.$repository = repository;
        this.$enabled = enabled;
        this.$items = list;
        this.$header = header;
        this.$itemContent = itemContent;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$modifier = modifier;
    }

    @Override // kc.p_2
    public final Object k(Object composer, Object flags) {
        Integer num = (Integer) flags;
        num.intValue();
        RowBarKt.RowBar(this.$repository, this.$enabled, this.$items, this.$header, this.$itemContent, this.$leadingContent, this.$trailingContent, this.$modifier, (Z.i_2) composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
