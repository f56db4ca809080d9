/*
 * Offers a single style, so every ActionButton shares one look.
 */
package app.ui3;

/** The look of an ActionButton: Primary is its default (the theme's primary color behind). */
public enum ButtonStyle {
    Primary
}
