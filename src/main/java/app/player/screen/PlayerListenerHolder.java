/*
 * Immutable pair of a media3 Player and one Player.Listener, kept together so the same listener
 * instance that was added can later be removed.
 */
package app.player.screen;

import androidx.media3.common.Player;

/**
 * A player and one listener of it, for an effect that adds the listener to the player while it
 * runs (RouteNavigationLambda) and a PlayerDisposable that takes it off again.
 */
public final class PlayerListenerHolder {
    public final Player player;
    public final Player.Listener listener;

    public PlayerListenerHolder(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }
}
