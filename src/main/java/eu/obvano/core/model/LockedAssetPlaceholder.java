/*
 * Immutable holder of a placeholder's image, id, url, text and Type, each set once in the
 * constructor. It defines no equals or hashCode, so two instances compare by identity even when
 * every field matches.
 */
package eu.obvano.core.model;

/**
 * What the player shows in place of an item that the customer may not watch: an image or a text
 * (by type; a null text is the app's own message), and, when id is set, where a tap on it leads
 * (the id and the url handed to the player screen's callback).
 */
public final class LockedAssetPlaceholder {
    public enum Type { Image, Text }

    public final String image;
    public final String id;
    public final String url;
    public final String text;
    public final Type type;

    public LockedAssetPlaceholder(String image, String id, String url, String text, Type type) {
        this.image = image;
        this.id = id;
        this.url = url;
        this.text = text;
        this.type = type;
    }
}
