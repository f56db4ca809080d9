/*
 * Offers three sizes: Large and two wide ones, LargeWide and SmallWide.
 */
package app.model;

/** The size of a content card. */
public enum CardSize {
    Large, LargeWide, SmallWide
}
