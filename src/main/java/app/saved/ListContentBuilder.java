/*
 * Fills a LazyColumn in this order: an optional page header, an optional block tied to the
 * selected-quality state, and one row for each entry of $items. The header appears only when the
 * loading state's supplier yields PageData with a non-null page. The quality block appears only
 * when $items is not empty. Rows take their keys, content types and content from ItemKeyLambda,
 * ItemTypeLambda and ItemContentLambda, which all read the same list. Each row's content also
 * receives the nav controller, the click tracker, the item-content lambda and the selected-quality
 * state.
 */
package app.saved;

import app.analytics.AnalyticsTracker;
import app.analytics.ValueSupplier;
import app.util.ItemKeys;

import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListContentBuilder implements Function1 {
    public final List $items;
    public final MutableState $loading$delegate;
    public final MutableState $selectedQuality$delegate;
    public final ScreenController $navController;
    public final AnalyticsTracker $onItemClick;
    public final Function3 $itemContent;

    public ListContentBuilder(ScreenController $navController, MutableState $loading$delegate,
            MutableState $selectedQuality$delegate, List $items, Function3 $itemContent, AnalyticsTracker $onItemClick) {
        this.$items = $items;
        this.$loading$delegate = $loading$delegate;
        this.$selectedQuality$delegate = $selectedQuality$delegate;
        this.$navController = $navController;
        this.$onItemClick = $onItemClick;
        this.$itemContent = $itemContent;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope $this$LazyColumn = (LazyListScope) p0;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The state holds a ValueSupplier rather than the data itself, so its value must be
        // non-null. A null result from get() just means no header.
        PageData pageData = (PageData) ((ValueSupplier) $loading$delegate.getValue()).get();
        if (pageData != null) {
            PageModel page = pageData.page;
            if (page != null) {
                PageHeaderItem header = new PageHeaderItem(page);
                $this$LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1228862659, true, header));
            }
        }
        List items = this.$items;
        boolean empty = ((Collection) items).isEmpty();
        MutableState selectedQuality = $selectedQuality$delegate;
        if (!empty) {
            ItemContentBuilder itemContentBuilder = new ItemContentBuilder(selectedQuality);
            $this$LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(283490748, true, itemContentBuilder));
        }
        // A new ItemKeys is created on every run of this builder and is handed only to the key
        // lambda.
        ItemKeys keys = new ItemKeys(1, (byte) 0);
        int size = items.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(0, keys, items);
        ItemTypeLambda typeLambda = new ItemTypeLambda(0, items);
        ItemContentLambda content = new ItemContentLambda(items, $navController, $onItemClick, $itemContent,
                selectedQuality);
        // With an empty list, size is 0 and no rows are added, so the column can hold at most the
        // header.
        $this$LazyColumn.items(size, keyLambda, typeLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, content));
        return Unit.INSTANCE;
    }
}
