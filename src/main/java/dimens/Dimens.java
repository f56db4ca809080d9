/*
 * Float constants for layout sizes; the private constructor blocks instances.
 */
package dimens;

/**
 * Shared sizes of the app's layouts, in dp.
 */
public final class Dimens {
    /** Height of one list row pinned to the bottom of its parent. */
    public static final float rowHeight = 56.0f;

    private Dimens() {
    }
}
