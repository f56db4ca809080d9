package app.player3;

/**
 * The cast state that the player's controls layout (FindAllDownloadInfoCallable.ControlsLayout) is
 * handed and passes on to its restart; nothing in the tree reads a member of it, so it holds none.
 */
public final class DraftViewModel {
}
