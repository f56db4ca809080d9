package app.ui3;

import Xb.Unit;
import java.util.List;
import kc.Function1;
import kc.Function2;
import lc.Intrinsics;

public final class LazyRowContent implements Function1 {
    public final List items;
    public final Function2 itemContent;
    public final h0.a_2 headerContent;

    public LazyRowContent(List list, Function2 function2, h0.a_2 content) {
        this.items = list;
        this.itemContent = function2;
        this.headerContent = content;
    }

    @Override
    public final Object invoke(Object obj) {
        H.C_2 listScope = (H.C_2) obj;
        Intrinsics.g(listScope, "$this$LazyRow");
        List list = this.items;
        int size = list.size();
        Function2 function2 = this.itemContent;
        // Item keys are supplied only when itemContent is non-null; with null, no key function is
        // passed.
        IndexedKeyLambda keyLambda = function2 != null ? new IndexedKeyLambda(list, function2) : null;
        Z.K0_2 contentType = new Z.K0_2(list, 1);
        IndexedItemLambda itemLambda = new IndexedItemLambda(list, this.headerContent, list);
        // One item is registered per list element, so an empty list registers none.
        listScope.h(size, keyLambda, contentType, new h0.a_2(-1091073711, itemLambda, true));
        return Unit.a;
    }
}
