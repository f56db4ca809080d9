package sheet

/** Where the mini player's sheet stands: over the whole screen, or gone. */
enum class PlayerSheetState {
    Maximized,
    Dismissed,
}
