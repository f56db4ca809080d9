/*
 * Five constants, separate from CardSize and CardLayout despite the shared names.
 */
package app.model;

/** How the cards of a home row are laid out. */
public enum RecommendationLayout {
    FullWidth, FullWidthMiddle, LargeWide, NormalWide, SmallWide
}
