/*
 * Ordinals run Pressed 0, Held 1, Released 2; inserting a constant shifts them.
 */
package app.model;

/** The state of a press-and-hold button; the order matters (ButtonStateHandler acts on Pressed and Released). */
public enum ButtonState {
    Pressed, Held, Released
}
