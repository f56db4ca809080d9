package sheet

/** Where the mini player's sheet stands: gone until an item plays in it. */
enum class PlayerSheetState {
    Dismissed,
}
