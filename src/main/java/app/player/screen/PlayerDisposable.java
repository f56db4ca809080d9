/*
 * Compose effect result over a PlayerListenerHolder: disposing it removes the holder's listener
 * from the holder's player, undoing the effect's add.
 */
package app.player.screen;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The end of the effect that added holder's listener to its player: dispose takes it off again.
 */
public final class PlayerDisposable implements DisposableEffectResult {
    public final PlayerListenerHolder holder;

    public PlayerDisposable(PlayerListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void dispose() {
        holder.player.removeListener(holder.listener);
    }
}
