package app.saved;

import app.analytics.AnalyticsTracker;
import app.analytics.ValueSupplier;
import app.util.ItemKeys;

import java.util.Collection;
import java.util.List;

/**
 * Fills the lazy column in this order: an optional page header, a quality item when items is
 * non-empty, then one entry per item.
 */
public final class ListContentBuilder implements kc.l_2 {
    public final List $items;
    public final Z.m0_2 $loading$delegate;
    public final Z.m0_2 $selectedQuality$delegate;
    public final ScreenController $navController;
    public final AnalyticsTracker $onItemClick;
    public final kc.q_2 $itemContent;

    public ListContentBuilder(ScreenController $navController, Z.m0_2 $loading$delegate,
            Z.m0_2 $selectedQuality$delegate, List $items, kc.q_2 $itemContent, AnalyticsTracker $onItemClick) {
        this.$items = $items;
        this.$loading$delegate = $loading$delegate;
        this.$selectedQuality$delegate = $selectedQuality$delegate;
        this.$navController = $navController;
        this.$onItemClick = $onItemClick;
        this.$itemContent = $itemContent;
    }

    @Override
    public final Object a(Object p0) {
        H.C_2 $this$LazyColumn = (H.C_2) p0;
        lc.l_2.g($this$LazyColumn, "$this$LazyColumn");
        // The header is added only when both the supplied PageData and its page are non-null.
        PageData pageData = (PageData) ((ValueSupplier) $loading$delegate.getValue()).get();
        if (pageData != null) {
            PageModel page = pageData.page;
            if (page != null) {
                PageHeaderItem header = new PageHeaderItem(page);
                $this$LazyColumn.b(new h0.a_2(-1228862659, header, true));
            }
        }
        List items = this.$items;
        boolean empty = ((Collection) items).isEmpty();
        Z.m0_2 selectedQuality = $selectedQuality$delegate;
        // For an empty list the quality item is skipped, and the per-item block below gets size 0,
        // so at most the header appears.
        if (!empty) {
            ItemContentBuilder itemContentBuilder = new ItemContentBuilder(selectedQuality);
            $this$LazyColumn.b(new h0.a_2(283490748, itemContentBuilder, true));
        }
        ItemKeys keys = new ItemKeys(1, (byte) 0);
        int size = items.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(0, keys, items);
        ItemTypeLambda typeLambda = new ItemTypeLambda(0, items);
        ItemContentLambda content = new ItemContentLambda(items, $navController, $onItemClick, $itemContent,
                selectedQuality);
        // The key, type and content lambdas all capture this same items list, matching the size
        // passed here.
        $this$LazyColumn.h(size, keyLambda, typeLambda, new h0.a_2(-1091073711, content, true));
        return Xb.y_2.a;
    }
}
