/*
 * Ten constants; Unknown is the last, at ordinal 9.
 */
package app.model;

/** The kind of item a card, recommendation, like or analytics record refers to. */
public enum ContentType {
    Admob, Category, Channel, Genre, Image, Recording, TV, VOD, Youtube, Unknown
}
