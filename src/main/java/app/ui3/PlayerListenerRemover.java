/*
 * Disposal half of a DisposableEffect: when the effect leaves composition or restarts for a new
 * key, dispose detaches the stored PreviewSettingsListener from the stored player.
 */
package app.ui3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;

public final class PlayerListenerRemover implements DisposableEffectResult {
    public final PreviewSettingsListener $listener;
    public final Player $player;

    public PlayerListenerRemover(Player player, PreviewSettingsListener previewSettingsListener) {
        this.$player = player;
        this.$listener = previewSettingsListener;
    }

    @Override
    public final void dispose() {
        PreviewSettingsListener listener = this.$listener;
        this.$player.removeListener(listener);
    }
}
