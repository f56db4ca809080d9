/*
 * Draws one lazy row item. It turns the boxed index into an int, looks up the item at that index
 * and passes both to the card content with the current composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A card row's item (LazyRowContent): the card content with the index and the item there. */
public final class IndexedItemLambda implements Function4 {
    public final List items;
    public final ComposableLambda content;

    public IndexedItemLambda(List items, ComposableLambda content, List sameItems) {
        this.items = items;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        // items.get throws for an index outside the list, so the row's item count has to match
        // items.
        content.invoke(i, items.get(i), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
