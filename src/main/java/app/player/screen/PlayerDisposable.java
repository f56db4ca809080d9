package app.player.screen;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The end of the effect that took holder's listener off its player: dispose puts it back.
 */
public final class PlayerDisposable implements DisposableEffectResult {
    public final PlayerListenerHolder holder;

    public PlayerDisposable(PlayerListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void dispose() {
        holder.player.addListener(holder.listener);
    }
}
