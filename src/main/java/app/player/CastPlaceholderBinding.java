/*
 * Restart lambda for the cast button: when Compose restarts the scope, it calls CastButton again
 * with the connection state, modifier and flags it was created with.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastPlaceholderBinding implements Function2 {
    public final int changedFlags;
    public final CrashController connectionState;
    public final Modifier.Companion modifier;

    public CastPlaceholderBinding(CrashController connectionState, Modifier.Companion companion, int i) {
        this.connectionState = connectionState;
        this.modifier = companion;
        // These are the flags from the first call; invoke ORs in the lowest bit and passes the
        // result through updateChangedFlags before forwarding it.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CastPlaceholderKt.CastButton(this.connectionState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
