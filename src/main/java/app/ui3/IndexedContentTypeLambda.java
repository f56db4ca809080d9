/*
 * Gives a lazy row's content type for each index: null for every index, so all the row's cards
 * share one type.
 */
package app.ui3;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A card row's content type (LazyRowContent): none, every card is of one kind. */
public final class IndexedContentTypeLambda implements Function1 {
    public final List items;

    public IndexedContentTypeLambda(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
