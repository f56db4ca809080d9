/*
 * Two positions in declaration order, so Dismissed has ordinal 0 and Maximized ordinal 1.
 */
package ui.animation;

/**
 * Where the player panel stands: Dismissed (no player shown) or Maximized (the player fills the
 * screen). DismissedStateHolder's local starts at Dismissed; NavigationLambda variant 0 tells
 * whether a state is other than Maximized.
 */
public enum PanelState {
    Dismissed,
    Maximized
}
