/*
 * Keeps the list it was given in one field, set once at construction.
 */
package app.cards;

import app.content.ContentItem;

import java.util.List;

/** The cards that a card list shows (LazyListContent kind 1). */
public final class CardListState {
    public final List<ContentItem> cards;

    public CardListState(List<ContentItem> cards) {
        this.cards = cards;
    }
}
