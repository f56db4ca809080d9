/*
 * Holds one shared padding value of 16, set once when the class loads.
 */
package app.ui.compose;

public final class LayoutDefaults {
    public static final float DefaultPadding;

    static {
        float padding = 16;
        DefaultPadding = padding;
    }
}
