/*
 * NormalWide is the only constant, so every non-null layout is NormalWide.
 */
package app.model;

/** The shape of a content card. */
public enum CardLayout {
    NormalWide
}
