/*
 * LazyRow content block that registers the whole list in one items call, with the list size as the
 * count. Keys come from IndexedKeyLambda only when an item-key function was given. Content types
 * come from IndexedContentTypeLambda and item composables from IndexedItemLambda.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowContent implements Function1 {
    public final List items;
    public final Function2 itemContent;
    public final ComposableLambda headerContent;

    public LazyRowContent(List list, Function2 function2, ComposableLambda content) {
        this.items = list;
        this.itemContent = function2;
        this.headerContent = content;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
        List list = this.items;
        // An empty list gives a count of 0, so no items are added.
        int size = list.size();
        Function2 function2 = this.itemContent;
        // When the key function is null, no key lambda is passed and items are identified by their
        // position.
        IndexedKeyLambda keyLambda = function2 != null ? new IndexedKeyLambda(list, function2) : null;
        IndexedContentTypeLambda contentType = new IndexedContentTypeLambda(list);
        IndexedItemLambda itemLambda = new IndexedItemLambda(list, this.headerContent, list);
        listScope.items(size, keyLambda, contentType, (Function4) new ComposableLambdaImpl(-1091073711, true, itemLambda));
        return Unit.INSTANCE;
    }
}
