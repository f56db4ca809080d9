package H0;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;

import compose.bridge.ComposeBridge;

/**
 * The theme's text colors read from the M2 Colors (the name the code calls): e the main text and
 * content on surfaces (onSurface), k secondary text (onSurface at M2's medium emphasis, 0.74 on a
 * dark theme, 0.60 on a light one), j a field's placeholder (onSurface at M2's disabled alpha,
 * 0.38), f a card's own surface (surface), d a bottom sheet's background (background), g a
 * divider's line and an avatar's backing (onSurface at M2's divider alpha, 0.12);
 * errorColor the error colour, secondaryColor a rank's number (onSurface at medium emphasis, as k).
 */
public final class a_2 {
    private a_2() {
    }

    public static long d(Colors colors, Composer composer) {
        return colors.getBackground();
    }

    public static long e(Colors colors, Composer composer) {
        return colors.getOnSurface();
    }

    public static long f(Colors colors, Composer composer) {
        return colors.getSurface();
    }

    public static long j(Colors colors, Composer composer) {
        return ComposeBridge.copyColor(colors.getOnSurface(), 0.38f);
    }

    public static long g(Colors colors, Composer composer) {
        return ComposeBridge.copyColor(colors.getOnSurface(), 0.12f);
    }

    public static long k(Colors colors, Composer composer) {
        return ComposeBridge.copyColor(colors.getOnSurface(), colors.isLight() ? 0.60f : 0.74f);
    }

    public static long errorColor(Colors colors, Composer composer) {
        return colors.getError();
    }

    public static long secondaryColor(Colors colors, Composer composer) {
        return k(colors, composer);
    }
}
