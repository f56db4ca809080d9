/*
 * Static accessors that read text and surface colours from an M2 Colors on every call. Four return
 * a palette colour as it is; three apply an alpha to onSurface through ComposeBridge.copyColor.
 * Each takes a Composer so that composable code can call it.
 */
package theme;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;

import compose.bridge.ComposeBridge;

/**
 * The theme's text colors read from the M2 Colors: onSurface the main text and content on
 * surfaces, secondaryText secondary text and a rank's number (onSurface at M2's medium emphasis,
 * 0.74 on a dark theme, 0.60 on a light one), placeholder a field's placeholder (onSurface at M2's
 * disabled alpha, 0.38), surface a card's own surface, background a bottom sheet's background;
 * errorColor the error colour; divider a divider's line and an avatar's backing (onSurface at M2's
 * divider alpha, 0.12).
 */
public final class ThemeColors {
    /**
     * No instances: every accessor is static.
     */
    private ThemeColors() {
    }

    public static long background(Colors colors, Composer composer) {
        return colors.getBackground();
    }

    public static long onSurface(Colors colors, Composer composer) {
        return colors.getOnSurface();
    }

    public static long surface(Colors colors, Composer composer) {
        return colors.getSurface();
    }

    public static long divider(Colors colors, Composer composer) {
        // Colours travel as packed longs, the form in which Compose stores a Color.
        return ComposeBridge.copyColor(colors.getOnSurface(), 0.12f);
    }

    public static long placeholder(Colors colors, Composer composer) {
        return ComposeBridge.copyColor(colors.getOnSurface(), 0.38f);
    }

    public static long secondaryText(Colors colors, Composer composer) {
        // Decided per call from isLight, so the same call serves light and dark palettes.
        return ComposeBridge.copyColor(colors.getOnSurface(), colors.isLight() ? 0.60f : 0.74f);
    }

    public static long errorColor(Colors colors, Composer composer) {
        return colors.getError();
    }
}
