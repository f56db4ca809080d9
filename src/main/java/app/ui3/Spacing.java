/*
 * Shared spacing values, 16 and 8, used as plain floats.
 */
package app.ui3;

public final class Spacing {
    public static final float LargeSpacing = 16;
    public static final float SmallSpacing = 8;
}
