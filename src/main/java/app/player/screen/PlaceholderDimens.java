/*
 * Size constants; totalSize equals baseSize plus spacing, 60 + 2 = 62.
 */
package app.player.screen;

public final class PlaceholderDimens {
    public static final float baseSize = 60;
    public static final float spacing = 2;
    public static final float totalSize;

    static {
        totalSize = 62;
    }
}
