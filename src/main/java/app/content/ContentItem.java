/*
 * An immutable list item identified by a numeric id.
 */
package app.content;

/** An item of a card list (CardListState): its [id] keys it in the list. */
public final class ContentItem {
    public final long id;

    public ContentItem(long id) {
        this.id = id;
    }
}
