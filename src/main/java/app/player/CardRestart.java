/*
 * Restart callback for PlayerSurface. Compose calls it with a Composer to rerun that composable on
 * the captured host, scale state and modifier companion; the second argument is ignored.
 */
package app.player;

import app.player3.PlayerControls;
import app.video.VideoScale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRestart implements Function2 {
    public final PlayerControls host;
    public final VideoScale state;
    public final androidx.compose.ui.Modifier.Companion companion;
    public final int changed;

    public CardRestart(PlayerControls host, VideoScale state, androidx.compose.ui.Modifier.Companion companion, int changed) {
        this.host = host;
        this.state = state;
        this.companion = companion;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object newGraphRoot) {
        Composer $composer2 = (Composer) $composer;
        // Bit 0 is forced on, so the rerun always executes PlayerSurface's body rather than
        // skipping.
        int $$dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PlayerSurfaceKt.PlayerSurface(host, state, companion, $composer2, $$dirty);
        return Unit.INSTANCE;
    }
}
