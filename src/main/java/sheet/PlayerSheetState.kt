/*
 * Two states only; the sheet has no collapsed state in between.
 */
package sheet

/** Where the mini player's sheet stands: gone until an item plays in it, or filling the screen. */
enum class PlayerSheetState {
    Dismissed,
    Maximized,
}
