/*
 * Holds one PlayerControlsState, fixed at construction and exposed as a public final field.
 */
package app.player3;

/** Adapts the player controls' state; ActionThunk (kind 1) builds one over the state it holds. */
public final class PlayerControlsAdapter {
    public final PlayerControlsState state;

    public PlayerControlsAdapter(PlayerControlsState state) {
        this.state = state;
    }
}
