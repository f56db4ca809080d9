/*
 * A raw Function4 used as a lazy list's item lambda. Compose passes the item scope, the index, the
 * Composer and the changed flags, and invoke draws content for the card at that index.
 */
package app.cards;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A card list's item (LazyListContent kind 1): [content] with the card at the index. The id, the
 * callback and the list's state come with it; nothing in the first commit says what the item does
 * with them.
 */
public final class CardItemContent implements Function4 {
    public final List cards;
    public final Long id;
    public final Function3 content;
    public final Function1 callback;
    public final CardListState state;

    public CardItemContent(List cards, Long id, Function3 content, Function1 callback, CardListState state) {
        this.cards = cards;
        this.id = id;
        this.content = content;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Passes 0 as content's changed flags, meaning nothing is known to be unchanged; an index
        // outside cards throws.
        content.invoke(cards.get(((Number) index).intValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
