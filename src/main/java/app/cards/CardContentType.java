/*
 * Serves as a lazy card list's contentType lambda and receives the index boxed as a Number.
 * Returning null for every index puts all cards in one reuse pool.
 */
package app.cards;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A card list's content type at an index (LazyListContent kind 1): the card is read, so that an
 * index outside the list throws, and every card has the same type, null.
 */
public final class CardContentType implements Function1 {
    public final int kind;
    public final List cards;

    public CardContentType(int kind, List cards) {
        this.kind = kind;
        this.cards = cards;
    }

    @Override
    public final Object invoke(Object index) {
        // The read is done for its bounds check; its value is not used.
        cards.get(((Number) index).intValue());
        return null;
    }
}
