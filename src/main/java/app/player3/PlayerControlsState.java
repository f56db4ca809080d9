package app.player3;

/**
 * The player controls' state that ActionThunk (kind 1) hands to a PlayerControlsAdapter. No code
 * reads a member of it, so it holds none.
 */
public class PlayerControlsState {
}
