/*
 * Wraps one untyped object; equality is by identity, as the class does not override equals.
 */
package app.cards;

/** A card of a lazy list: [content] is the kind of content it draws, the list's content type for it. */
public final class CardModel {
    public final Object content;

    public CardModel(Object content) {
        this.content = content;
    }
}
